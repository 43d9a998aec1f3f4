/*
 * Creates the activity, calls isEnabled and drops its result, then sets the layout; each static
 * method here returns a constant and ignores any arguments.
 */
package junk3.dpmot9.feawkxlbbkbpe146;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vvjjxxa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk3_dpmot9_feawkxlbbkbpe146_activity_vvjjxxa3);
    }

    public static double computeWeight(double weight, boolean flag) {
        return 0.2384479056937714;
    }

    public static long computeDelay(boolean flag, int delay) {
        return -163712836679532702L;
    }

    /**
     * Returns false on every call; onCreate goes on to set the layout regardless.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static float computeAlpha() {
        return 0.64383435f;
    }

    /**
     * Returns false whatever flag and alpha are, NaN alpha included.
     */
    public static boolean checkVisible(boolean flag, float alpha) {
        return false;
    }


}
