/*
 * Shows a fixed layout on creation after calling one static helper whose double result is dropped.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cgvtco0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, and ratioFor reads none of its arguments, so the screen is the
        // same without this call.
        ratioFor(8152957180526566299L, 7655005, true, -1081057751);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_cgvtco0);
    }

    /**
     * Returns one fixed double for any salt, count, windowed flag or bitmask.
     */
    public static double ratioFor(long salt, int count, boolean windowed, int bitmask) {
        return 0.1937241463658378;
    }
}
