/*
 * onCreate computes a sync delay from fixed inputs and then inflates its layout; all four static
 * sync helpers return values that do not depend on their arguments.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nblcrl2Activity extends Activity {

    /**
     * Returns the same count for any number of attempts, including zero.
     */
    public static int retrySyncCount(int attempts) { return -1120386138; }
    /**
     * The local and remote strings are not compared, and force has no effect.
     */
    public static double mergeSyncState(String local, float weight, boolean force, String remote) { return 0.938547682488383; }
    public static String formatSyncStatus(float progress) { return "umbfgv"; }
    /**
     * No base-plus-jitter arithmetic happens, so no overflow or clamp to limit applies; the result
     * is constant.
     */
    public static long computeSyncDelay(double base, double jitter, float factor, double limit) { return 4319386824124102555L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSyncDelay(0.48553482326118036, 0.8603583686217702, 0.33443272f, 0.651697850575806);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_nblcrl2);
    }

}
