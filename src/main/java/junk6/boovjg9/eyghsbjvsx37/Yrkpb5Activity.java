/*
 * Shows a fixed layout on creation after a static call whose string result is dropped. The helpers
 * return constants or do nothing and share no state.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yrkpb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // summaryOf reads none of its arguments, so the call has no effect on the screen.
        summaryOf(0.5359996F, 0.8773825354416348, true);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_yrkpb5);
    }

    /**
     * prefix and text may be null, since they are not read, and the same double is returned.
     */
    public static double medianOf(double volume, float multiplier, String prefix, String text) {
        return 0.6618612294018525;
    }

    public static void stopAll() {
    }

    /**
     * Has an empty body, so nothing is scheduled.
     */
    public static void scheduleAt(long limit) {
    }

    /**
     * Returns the same negative int for any text and weight.
     */
    public static int thresholdFor(String text, float weight) {
        return -1676013270;
    }

    public static String summaryOf(float ratio, double interval, boolean ready) {
        return "isuqnqk";
    }
}
