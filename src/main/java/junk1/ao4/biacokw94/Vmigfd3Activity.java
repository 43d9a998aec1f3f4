/*
 * Activity that inflates its layout first and only then calls deriveSeed, discarding the constant
 * it returns.
 */
package junk1.ao4.biacokw94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vmigfd3Activity extends Activity {
    public static long deriveSeed(float a, String label, long id, float b) {
        return 1082269073531749598L;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_ao4_biacokw94_activity_vmigfd3);
// This runs after setContentView; because deriveSeed returns a constant, swapping the order would
// not change the screen.
deriveSeed(0.84549296F, "fsoj", 7322142945671827672L, 0.3385893F);
}

/**
 * The body is empty, so calling it changes no state.
 */
public static void applyOption(int code, String label, boolean flag) {
    }

    /**
     * Returns false for every code, name and stamp.
     */
    public static boolean isEligible(int code, String name, double stamp) {
        return false;
    }

}
