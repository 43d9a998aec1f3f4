/*
 * Shows one fixed layout as an Android screen after calling computeDelta; logPair and
 * dispatchUpdate have empty bodies and the other helpers return constants, so nothing is recorded
 * or sent.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DeltaActivity extends Activity {
    public static void logPair(String left, String right, int level, int value) {
    }

    /**
     * Returns one value for any pair of strings, null included, as neither is read.
     */
    public static long hashPair(String left, String right) {
        return 3210810018410232222L;
    }

    public static float scaleByName(long timeToken, String tag) {
        return 0.115000784f;
    }

    public static double computeDelta(int iterations, double baseline, float modifier, boolean reverse) {
        return 0.7489295458177087;
    }

    public static void dispatchUpdate(long stamp, double delta, String note) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the arguments are read, so the delta is the same on each launch and is not kept.
        computeDelta(759320900, 0.4065601173228155, 0.76274425f, true);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_hutixbwur0);
    }
}
