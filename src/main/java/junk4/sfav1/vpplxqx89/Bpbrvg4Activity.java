/*
 * An activity that only inflates its layout on creation, plus static helpers that each return a
 * fixed constant and ignore every argument they receive.
 */
package junk4.sfav1.vpplxqx89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bpbrvg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call runs before setContentView so the platform finishes its own setup
        // first; Android throws if it is skipped.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sfav1_vpplxqx89_activity_bpbrvg4);
    }

    public static float readScaleFactor() {
        return 0.09546065f;
    }

    public static int mixValues(int idx, int offset) {
        return -284407839;
    }

    public static long timeSeed(double seed, boolean isNight) {
        return 6490490538562971554L;
    }

    /**
     * Returns true for any input, including a null userId, since neither argument is read.
     */
    public static boolean isEnabledFor(boolean isPremium, String userId) {
        return true;
    }

    public static int pickCode(float radius, float density, boolean precise) {
        return 1030776836;
    }
}
