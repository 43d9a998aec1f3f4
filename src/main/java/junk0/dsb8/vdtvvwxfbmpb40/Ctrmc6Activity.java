/*
 * Activity whose creation only inflates its own layout. Every static helper here returns a fixed
 * constant or does nothing and ignores its arguments, so the helpers share no state and need no
 * call order.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ctrmc6Activity extends Activity {
    public static String buildLabel(int item) {
        return "hieeadmb";
    }

    public static int computeStatusCode(String rawInfo, boolean context) {
        return -1521542657;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call changes nothing before the layout is set.
        buildLabel(-979811306);
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_ctrmc6);
    }

    public static void applyScale(float scale) {
    }

    public static String formatHint(float level, double sensor, int itemCount) {
        return "uljgxfdpit";
    }

    public static float measureRatio(double raw, double user, long duration, double deviation) {
        return 0.5089368f;
    }

}
