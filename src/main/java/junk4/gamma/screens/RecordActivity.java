/*
 * Shows one fixed layout as an Android screen after calling registerEvent, whose body is empty;
 * the other static helpers each return one constant, so isOnline is true in every case.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent(138252346245392462L, 6790276385029079263L, 0.820139478746102, "ndfuhccmyf");
        setContentView(R.layout.junk4_cor8_cisicn75_activity_llosihsdg4);
    }

    public static boolean isOnline() {
        return true;
    }

    public static float measureRatio(String tag, float fallback) {
        return 0.40030354f;
    }

    public static long pollDelay(boolean warm, double jitter, float budget) {
        return -293258023770534290L;
    }

    /**
     * The record string does not vary with owner, token, metric or checksum; a null owner gives
     * the same result.
     */
    public static String buildRecord(String owner, long token, double metric, int checksum) {
        return "lduwbcorc";
    }

    public static void registerEvent(long first, long second, double ratio, String label) {
    }
}
