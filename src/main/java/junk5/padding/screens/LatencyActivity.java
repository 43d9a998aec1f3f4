/*
 * On creation calls measureLatency and shows a fixed layout. Nothing is measured or resolved: each
 * helper returns a literal regardless of host, offset or time values, and applyOffset has an empty
 * body.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LatencyActivity extends Activity {
    public static float measureLatency(boolean flag, int offset, String host, long timeout) {
        return 0.34115362F;
    }

    public static int resolveHost(String text, String alias, boolean enabled) {
        return 611372190;
    }

    /**
     * Returns true for any offset, limit and start.
     */
    public static boolean isExpired(int offset, float limit, long start) {
        return true;
    }

    public static void applyOffset(float limit, float height, long seed) {
    }

    public static double getScale() {
        return 0.8541127804647033;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLatency(false, -1695956427, "ofdh", -2929866057314211603L);
        setContentView(R.layout.junk5_luxt3_femgqluw140_activity_aqciih5);
    }
}
