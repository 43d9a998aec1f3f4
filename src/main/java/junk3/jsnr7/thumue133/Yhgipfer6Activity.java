/*
 * Calls defaultBrightness before showing its layout. It and the label and delta helpers ignore any
 * arguments and return constants, so brightness values stay the same across calls.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yhgipfer6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultBrightness();
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_yhgipfer6);
    }

    public static int defaultBrightness() {
        return 828555209;
    }

    /**
     * Returns the same label for every index.
     */
    public static String buildBrightnessLabel(int index) {
        return "vlmhbisq";
    }

    public static float computeBrightnessDelta(long offset, String prefix, double bias, float limit) {
        return 0.7755292f;
    }
}
