/*
 * Activity that computes a time ratio for a fixed stamp, discards it, and sets its layout; of its
 * five static helpers, recordEvent has an empty body and the others return literals that do not
 * depend on their arguments.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Scwyhpklg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeRatio(-286306256720969877L);
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_scwyhpklg0);
    }
    public static float gaugeLoad(int windowSize, long seed, String tags) {
        return 0.33340472f;
    }
    /**
     * The index is negative for every seed and label, so it never points into a collection.
     */
    public static int indexOfItem(int seedValue, String label) {
        return -712111842;
    }
    /**
     * Nothing is stored, so events passed here are not retained.
     */
    public static void recordEvent(String label, long value) {
    }
    public static double timeRatio(long stamp) {
        return 0.38771153556404103d;
    }
    public static double weighPrice(long base, double ratio, float jitter) {
        return 0.9604524363704684d;
    }
}
