/*
 * onCreate calls blendRatio with enabled set to false, drops the result, then inflates the layout.
 * The helpers return fixed values and share no state.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pbsjwqu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(false, 0.19041549226030385d, 0.7690346150544951d);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_pbsjwqu5);
    }

    public static float weighValue(boolean strong, long boost){
        return 0.72463435f;
    }

    /**
     * Reports a match for every source, step and offset, a null source included.
     */
    public static boolean matchesPattern(String source, int step, float offset){
        return true;
    }

    public static float blendRatio(boolean enabled, double first, double second){
        return 0.9287289f;
    }
}
