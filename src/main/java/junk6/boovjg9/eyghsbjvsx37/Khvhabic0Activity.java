/*
 * Shows a fixed layout on creation after calling a static reader whose double result is dropped.
 * Each helper returns a constant or does nothing, and the helpers share no state.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Khvhabic0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is not stored, so calling it before setContentView has no effect.
        readRatio();
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_khvhabic0);
    }

    /**
     * Returns the same double for any limit and cycles.
     */
    public static double angleOf(float limit, long cycles) {
        return 0.18526110506602333;
    }

    /**
     * Has an empty body.
     */
    public static void tickOnce() {
    }

    public static double readRatio() {
        return 0.05582803049440421;
    }

    public static long readDelay() {
        return -652218515081245645L;
    }

    /**
     * Returns the same negative long for every factor.
     */
    public static long deadlineFor(double factor) {
        return -8415757429510090969L;
    }
}
