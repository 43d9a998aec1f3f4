/*
 * An activity that inflates its layout and then calls buildTitle, discarding the returned string;
 * each helper returns a constant or does nothing, whatever its inputs.
 */
package junk4.sfav1.vpplxqx89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hgofh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sfav1_vpplxqx89_activity_hgofh5);
        buildTitle(-884631385, 0.23830813f, -2019810455);
    }

    public static long scaleValue(long base, float factor) {
        return 6415540213636661155L;
    }

    public static void applyLabel(float opacity, String tag) {
    }

    public static String buildTitle(int value, float factor, int flags) {
        return "rlmwof";
    }

    /**
     * Returns the same weight for any string, null included, since val is never parsed.
     */
    public static float parseWeight(String val) {
        return 0.5518179f;
    }
}
