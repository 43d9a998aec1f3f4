/*
 * Shows one fixed layout as an Android screen; onCreate calls none of the static helpers, and each
 * helper returns a constant without reading its arguments.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RangeActivity extends Activity {
    /**
     * Reports a match for every metric and target, NaN included, and for a null label, as none of
     * them are compared.
     */
    public static boolean matchesRange(double metric, double target, String label) {
        return true;
    }

    public static long rollBackoff(double base, float scale, long delta, float jitter) {
        return -1391256524689879858L;
    }

    public static double blendRatio(boolean weighted, long modifier, String seedLabel, double base) {
        return 0.9177194920664352;
    }

    /**
     * Likewise true for any float, so out-of-range, infinite or NaN inputs all pass.
     */
    public static boolean isWithinBounds(float value) {
        return true;
    }

    public static long hashInputs(float speed, boolean bonus, String tag, double load) {
        return 6792471009007031490L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_sfwyvbj8);
    }
}
