/*
 * Inflates its layout, then calls a count getter and drops its result; each stats helper returns a
 * fixed value or does nothing.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rqdneb1Activity extends Activity {

    public static double statsRatio(String text) {
        return 0.8245060499705041;
    }

    public static int statsCount() {
        return -1086212919;
    }

    /**
     * The start and end are not compared or used, so any range, even a reversed one, gives the
     * same stamp.
     */
    public static long statsStamp(boolean flag, long start, long end) {
        return 9156608845845531409L;
    }

    public static void logStats(String text, double first, int count, double second) {

    }

    public static double statsAverage(int first, int second) {
        return 0.30890632803271734;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_rqdneb1);
        statsCount();
    }
}
