/*
 * Inflates one fixed layout when the activity starts. The static helpers keep no state, and each
 * one either does nothing or returns a constant string whatever its arguments.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ejpfanu10Activity extends Activity {
    public static void flushCache() {
    }

    public static String label() {
        return "ckhgv";
    }

    public static String formatScore(float delta, double limit) {
        return "umw";
    }

    public static String buildTitle(int total, String token, boolean enabled, long baseline) {
        return "kvh";
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_ejpfanu10);
        // Called after the layout is set. It returns a fixed string, so the numbers passed change
        // nothing.
        formatScore(0.5082896f, 0.6255354554105852);
    }
}
