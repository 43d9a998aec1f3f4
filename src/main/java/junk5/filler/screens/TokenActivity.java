/*
 * Calls verifyToken with fixed arguments, discards the result, then shows a fixed layout. The
 * scoring and index helpers return constants, while drawFrame and sendSignal have empty bodies, so
 * nothing is drawn or sent.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TokenActivity extends Activity {
    /**
     * Returns false for any token, even with enabled and locked both true as in onCreate.
     */
    public static boolean verifyToken(float seed, String token, boolean enabled, boolean locked) {
        return false;
    }

    public static float computeScore(double score, boolean active, float limit, float window) {
        return 0.31095505F;
    }

    public static int computeIndex(long start, int offset) {
        return 1089980198;
    }

    public static void drawFrame(float height, double x, boolean visible, double y) {
    }

    public static void sendSignal(double frequency, float interval, double strength, boolean active) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(0.895416F, "qifqhpkb", true, true);
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_wqsjqf8);
    }
}
