/*
 * Calls computeQualityFactor and then shows its layout. isQualityAllowed answers false, the factor
 * and score helpers return constants for any input, and applyQuality has an empty body.
 */
package junk3.jpwe3.pqfiag14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Plovvy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQualityFactor(0.9510992906280176, false, "tgrocafhdh", 0.9080349566242264);
        setContentView(R.layout.junk3_jpwe3_pqfiag14_activity_plovvy4);
    }

    public static double computeQualityFactor(double threshold, boolean flag, String id, double baseline) {
        return 0.3039446585905653;
    }

    public static boolean isQualityAllowed(boolean ready, long count, boolean enabled) {
        return false;
    }

    /**
     * Returns the same float for all counts, ratios, thresholds and values, including a zero
     * count.
     */
    public static float computeQualityScore(long count, float ratio, float threshold, int value) {
        return 0.49967265f;
    }

    public static void applyQuality(float bias, long count, boolean enabled) {
    }
}
