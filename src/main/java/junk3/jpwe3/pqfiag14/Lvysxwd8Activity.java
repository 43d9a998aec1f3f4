/*
 * Shows its layout and then calls countHistoryMatches. Every helper returns a constant, so the
 * match count, key, score and staleness answer stay the same for any strings, times or limits.
 */
package junk3.jpwe3.pqfiag14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lvysxwd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jpwe3_pqfiag14_activity_lvysxwd8);
        countHistoryMatches("btklaod", "gsqdk", true, -637625878);
    }

    public static String buildHistoryKey(double ratio) {
        return "yyu";
    }

    public static int countHistoryMatches(String value, String tag, boolean flag, int limit) {
        return 1200046127;
    }

    /**
     * Returns false whatever created, now and threshold are, including when created is after now.
     */
    public static boolean isHistoryEntryStale(long created, long now, double threshold) {
        return false;
    }

    public static float computeHistoryScore(float score, long count, float recent, int value) {
        return 0.08732396f;
    }
}
