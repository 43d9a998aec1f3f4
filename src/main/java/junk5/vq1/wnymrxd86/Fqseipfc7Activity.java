/*
 * Activity that computes a hash of a fixed label, discards it, and sets its layout; all four
 * static methods return literals, so the result of computeHash does not vary with the label,
 * latency or ratio passed.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fqseipfc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("rraitwba", 0.9473038878774391d, 0.015581012f);
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_fqseipfc7);
    }
    public static double scaleByLabel(double time, String name) {
        return 0.8033607761650623d;
    }
    /**
     * Two different labels map to the same value, since no argument is read.
     */
    public static long computeHash(String label, double latency, float ratio) {
        return 8899933108972838597L;
    }
    public static float deriveWeight(String label, long window, int size, boolean fallback) {
        return 0.2812885f;
    }
    /**
     * Returns the same negative int for any sample size, thresholds or ratio.
     */
    public static int countSlots(long sampleSize, float high, float mid, double ratio) {
        return -974892858;
    }
}
