/*
 * Inflates one layout on creation after a brightness scaling call; each static method returns a
 * fixed value, so level and flag never change the result.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBrightness(1982996327, true);
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_xrqdtdj7);
    }

    public static String describeItem(String text, float value) {
        return "wjry";
    }

    public static float scaleBrightness(int level, boolean enabled) {
        return 0.41594863F;
    }

    public static int countSteps(float value, int count) {
        return 1265953395;
    }

    /**
     * Always false, so every availability check reports unavailable.
     */
    public static boolean isAvailable() {
        return false;
    }
    }
