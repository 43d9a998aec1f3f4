/*
 * An activity that calls isValid before showing its layout. isValid and hasPrefix return true for
 * any input, including a null region, and readDelta and estimateTotal return fixed numbers.
 * recordSample has an empty body, so nothing is stored and call order does not matter.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ValidationActivity extends Activity {

    public static float readDelta(String fingerprint, boolean fallback, long durationMs)
    {
        return 0.090632915f;
    }
    public static boolean isValid(boolean hint, double threshold)
    {
        return true;
    }
    public static double estimateTotal(String seed, int seq, float priority, boolean hint)
    {
        return 0.23604638029411296;
    }
    public static void recordSample(double latitude, long magnitude, int priority, long durationMs) {}
    public static boolean hasPrefix(String region)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(true, 0.7472568961648992);

        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_imhoiyupj1);

    }

}
