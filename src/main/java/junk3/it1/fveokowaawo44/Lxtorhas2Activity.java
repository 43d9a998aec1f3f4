/*
 * Shows a single layout when the screen is created. The static helpers take no notice of their
 * arguments and each returns a fixed literal, so none of them reads or changes any state.
 */
package junk3.it1.fveokowaawo44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lxtorhas2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(0.6067094f, 0.1349069402343811);
        setContentView(R.layout.junk3_it1_fveokowaawo44_activity_lxtorhas2);
    }

    /**
     * Returns the same negative int for any weight and bias.
     */
    public static int computeChecksum(float weight, double bias) {
        return -1015608344;
    }

    public static float calculateScale(int width, int height, double angle) {
        return 0.339114f;
    }

    public static String formatLabel(String kind) {
        return "ndhqwrda";
    }

    public static float scoreForIndex(int index) {
        return 0.61909115f;
    }

    public static boolean isSyncAllowed(long timestamp, String label) {
        return true;
    }
}
