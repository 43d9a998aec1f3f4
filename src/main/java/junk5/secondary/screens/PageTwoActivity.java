/*
 * Inflates one layout on creation after picking a bucket; each static method returns a constant or
 * does nothing, so bucket, cost and rank never depend on input.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickBucket(0.32940894F, true);
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_qiilv2);
    }


    public static int pickBucket(float value, boolean enabled) {
        return -52379190;
    }

    public static void recordSample(double value, float weight) {
    }

    public static double estimateCost(String key, long start, long end, int count) {
        return 0.9506424489684917;
    }

    /**
     * Returns the same negative result for any two candidates, so swapping them gives the same
     * ranking.
     */
    public static int rankCandidates(float first, long firstId, float second, long secondId) {
        return -548563582;
    }

}
