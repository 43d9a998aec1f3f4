/*
 * Sets a fixed layout and then calls checkRange, discarding its result; the other helpers return
 * constants or, in resetCounter, do nothing, so the class holds no state.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RangeCheckActivity extends Activity {
    public static int computeCode(boolean flag, long value, String label, String token) {
        return 1198967396;
    }

    public static String buildLabel(long value) {
        return "nmro";
    }

    public static void resetCounter(int value, long limit, double factor) {
    }

    /**
     * Returns false for any value and limit; neither is compared.
     */
    public static boolean checkRange(double value, float limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_abestjutu3);
        checkRange(0.591898193534431, 0.08898437F);
    }
}
