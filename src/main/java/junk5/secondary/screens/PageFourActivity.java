/*
 * Inflates one layout on creation after building a header string that is not kept; all three
 * static methods return constants, so their arguments change nothing.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader();
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_kwbju4);
    }


    /**
     * Returns the same fraction whether enabled is true or false.
     */
    public static float toFraction(boolean enabled) {
        return 0.48347157F;
    }

    public static float mixWeights(float weight, long count, int index, double factor) {
        return 0.23456782F;
    }

    public static String buildHeader() {
        return "edghxgqjjv";
    }

}
