/*
 * Inflates one layout on creation and calls no helper; the retry count and risk methods return
 * fixed constants for any input.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // invoke superclass
        super.onCreate(savedInstanceState);

        // set the content view
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_aumob9);

    }
    /**
     * The count returned is negative and the same for every margin.
     */
    public static int computeRetryCount(long margin) {
        return -2095903256;
    }

    public static double evaluateRisk(String text, double value, boolean enabled, float factor) {
        return 0.31995848061285626;
    }

}
