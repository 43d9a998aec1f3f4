/*
 * An activity that calls computeRatio before inflating its layout; computeRatio returns a fixed
 * ratio and isAllowed accepts every token, and neither reads its arguments.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tmlduff4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(false, 0.7137677f);
        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_tmlduff4);
    }

    /**
     * Also returns true for a null token, since token is never examined.
     */
    public static boolean isAllowed(String token) {
        return true;
    }

    public static float computeRatio(boolean flag, float bias) {
        return 0.9634338f;
    }
}
