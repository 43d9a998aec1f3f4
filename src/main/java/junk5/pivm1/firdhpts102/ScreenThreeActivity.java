/*
 * Inflates one layout on creation and then calls a token check; each static method returns a
 * constant or does nothing, independent of its arguments, and nothing is shared between them.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenThreeActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_dtygvwlw3);
        // Runs after the layout is set; its false result is not acted on, so the screen stays the
        // same either way.
        validateToken(0.49059176F, "xqgyhf", -372815329);
    }

    public static String describeState(double score, int level, boolean metric) {
        return "hav";
    }

    public static void recordEvent(double value, int amount, String text) {
    }

    public static long computeChecksum(int index, long marker) {
        return -8376837353509503958L;
    }

    public static boolean validateToken(float delta, String lookup, int span) {
        return false;
    }

    /**
     * Returns true for every ledger and verbose value.
     */
    public static boolean checkFlag(long ledger, boolean verbose) {
        return true;
    }

}
