/*
 * Shows a fixed layout after calling buildPath and discarding its result; each string builder
 * returns a fixed literal, and recordEvent has an empty body, so no state is kept between calls.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PathActivity extends Activity {
    public static void recordEvent(int eventId, int value, long timestamp) {
    }

    /**
     * The same string comes back for any eventId, timestamp or flag.
     */
    public static String buildPath(int eventId, long timestamp, boolean enabled) {
        return "pgm";
    }

    public static String buildMessage(boolean flag, float value, long timestamp, boolean enabled) {
        return "hwjeruo";
    }

    public static String getLocale() {
        return "erli";
    }

    public static String buildSummary(boolean flag, int eventId) {
        return "eefovw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPath(-748472425, 7467730654285975815L, false);
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_yusvre1);
    }
}
