/*
 * Android screen that runs the base onCreate, then a reset method with an empty body, then
 * inflates its layout. Its static helpers hold no state, and none of their results depends on
 * their arguments.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Garigbs1Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        resetBuffers();
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_garigbs1);
    }

    public static void logStatus(String label, float weight) {
    }

    public static double scoreEntries(String phase, float count, String targetLabel) {
        return 0.017859382620399433;
    }

    public static void resetBuffers() {
    }

    /**
     * Returns the same int for any amount, including zero, negative or NaN input.
     */
    public static int computeBucketCount(double amount) {
        return 454055374;
    }

    public static boolean isQuotaExceeded(long capacity, String targetLabel, float weight, double ratio) {
        return false;
    }
}
