/*
 * Shows one fixed layout as an Android screen; onCreate calls none of the static helpers, which
 * return constants and keep no state between calls.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScoreActivity extends Activity {
    /**
     * Gives the same score for any input string, empty or null.
     */
    public static double evaluateScore(String input) {
        return 0.3861222108318856;
    }

    public static int mapIndex(float weight, String tag, float bias) {
        return -75675226;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_xrjuel6);
    }
}
