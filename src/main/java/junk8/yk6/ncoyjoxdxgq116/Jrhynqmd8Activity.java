/*
 * Inflates one fixed layout on creation. Every static helper keeps no state and either returns a
 * constant double or does nothing, whatever its arguments.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jrhynqmd8Activity extends Activity {
    public static double computeWeight(String theme, boolean override, boolean enabled) {
        return 0.26031269651925826;
    }

    public static void reloadData() {
    }

    public static void logEvent(double state, String theme, String value, long token) {
    }

    public static double measureDelay(String theme) {
        return 0.6582791495909454;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, which works because it only returns a constant and touches
        // no views.
        measureDelay("hubslr");
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_jrhynqmd8);
    }
}
