/*
 * Inflates one fixed layout on creation. The static helpers keep no state, and each returns a
 * constant long, float, int or false, or does nothing, regardless of input.
 */
package junk8.yvt5.vchkgfasdh21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nduju2Activity extends Activity {
    public static long durationOf(float score) {
        return -6467037786203768064L;
    }

    public static float weightFor(String userName, float length) {
        return 0.6346151f;
    }

    public static int countMatches(boolean isActive, boolean ready, float phase) {
        return 254126782;
    }

    /**
     * Returns false for every level, threshold and confidence, null included, since none of them
     * is read.
     */
    public static boolean isAllowed(int level, long threshold, String confidence) {
        return false;
    }

    public static void logStatus(float attempts, String userName) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor("pwrr", 0.6691449f);
        setContentView(R.layout.junk8_yvt5_vchkgfasdh21_activity_nduju2);
    }
}
