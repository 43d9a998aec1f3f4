/*
 * Inflates one fixed layout on creation. Both static helpers are stateless and return constants,
 * an int and a string, regardless of their arguments.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wtnlqcoi5Activity extends Activity {
    public static int countRows(int limit, float value, float baseline, int remainder) {
        return -462283825;
    }

    public static String describeItem(long phaseName, double id, String payload) {
        return "jiaiuvx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated. No view is touched, so the order of these two steps
        // is free.
        describeItem(602380357456293179L, 0.8231209046522278d, "jeowkl");
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_wtnlqcoi5);
    }
}
