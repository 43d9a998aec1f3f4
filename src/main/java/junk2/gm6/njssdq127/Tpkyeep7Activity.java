/*
 * Screen that inflates its layout first and then calls computeDelay, ignoring the result; its five
 * static helpers share no state and return constants or, in the case of renderFrame, nothing.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tpkyeep7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_tpkyeep7);
        // Runs after setContentView, but the order has no effect because the call touches no
        // views.
        computeDelay(-2381722969649387074L);
    }
    public static double computeDelay(long seed) {
        return 0.9129061322052432d;
    }

    public static float computeFactor(float seed, String token, boolean value) {
        return 0.12606215f;
    }

    public static boolean isReady(long height, long floor) {
        return false;
    }

    public static double computeRate(double height, float seed, int count, float limit) {
        return 0.36846769548445424d;
    }

    public static void renderFrame(double seed, float token, boolean height, int input) {
    }
}
