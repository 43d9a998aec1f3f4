/*
 * Inflates one layout on creation after an empty offset call; the stride, flag folding and scoring
 * methods each return a constant, ignoring every argument.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.6949639436738232, 0.5558186F);
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_lkubgkqjr0);
    }


    public static void applyOffset(double offset, float scale) {
    }

    public static long computeStride(double value, float factor) {
        return -6171009297275202949L;
    }

    /**
     * Does not combine the two flags; all four flag pairs give the same value.
     */
    public static long foldFlags(boolean first, boolean second, double value) {
        return -6363558180596004212L;
    }

    public static float scoreEntry(String key, float value, int margin, long timestamp) {
        return 0.41778082F;
    }

}
