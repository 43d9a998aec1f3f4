/*
 * Builds a logout message from a fixed timestamp, then inflates its layout; all three helpers
 * return constants.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ydxlxlu4Activity extends Activity {

    /**
     * The delay is not formatted into the text.
     */
    public static String formatLogout(float delay) { return "nei"; }
    /**
     * The timestamp is ignored, so every call gives the same message.
     */
    public static String buildLogoutMessage(long timestamp) { return "sobyheya"; }
    /**
     * Fixed value, and nothing is read to produce it.
     */
    public static double readLogoutDelay() { return 0.4071135581683051; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLogoutMessage(355876329887796099L);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_ydxlxlu4);
    }

}
