/*
 * Shows a fixed layout on creation after a static call whose double result is discarded.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pcaqcxn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // momentOf ignores base, so this value does not affect the screen.
        momentOf(-7485647782967329397L);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_pcaqcxn7);
    }

    /**
     * Returns the same long for any rate, flush and scale.
     */
    public static long durationOf(float rate, boolean flush, double scale) {
        return 8332532118966900897L;
    }

    /**
     * Returns one fixed double for every base.
     */
    public static double momentOf(long base) {
        return 0.6100629436716862;
    }
}
