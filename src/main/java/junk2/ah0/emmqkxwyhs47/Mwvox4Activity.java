/*
 * Calls computeRate with fixed arguments and then inflates its layout; computeRate, buildName,
 * getFactor and formatTag return fixed values that depend on no parameter, so they can be called
 * in any order with any input, null strings included.
 */
package junk2.ah0.emmqkxwyhs47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mwvox4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.5345018F, 3399321204668157787L, -1572864777460310914L, 0.5121397F);
        setContentView(R.layout.junk2_ah0_emmqkxwyhs47_activity_mwvox4);
    }

    public static String buildName(int count, int otherCount, String text) {
        return "tglbsekeoh";
    }

    public static double computeRate(float scale, long seed, long otherSeed, float otherScale) {
        return 0.20896936777015473;
    }

    public static float getFactor(double value, long seed, double otherValue, boolean flag) {
        return 0.11915535F;
    }

    /**
     * Returns the same string for negative, zero or large counts.
     */
    public static String formatTag(int count) {
        return "wunwakpomv";
    }
}
