/*
 * Shows one fixed layout as an Android screen after calling scoreRange; the static helpers read no
 * arguments, toggleFlags does nothing, and the rest each return one constant.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScoreRangeActivity extends Activity {
    /**
     * The ids are never read, so any range, reversed or empty, yields this same value.
     */
    public static double scoreRange(String label, long fromId, long toId) {
        return 0.8022517905114152;
    }

    public static int countItems(boolean includeArchived) {
        return 1251231124;
    }

    public static void toggleFlags(boolean first, boolean second) {
    }

    public static String readLabel() {
        return "liqrilmjd";
    }

    public static long convertUnits(double value) {
        return -8445033300777549743L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned score is not kept; only the layout that follows affects the screen.
        scoreRange("qiq", -2842682742462328128L, 4999025652827485507L);
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_jpxkmx1);
    }
}
