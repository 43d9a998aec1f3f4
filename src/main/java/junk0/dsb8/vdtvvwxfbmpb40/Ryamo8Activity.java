/*
 * Activity that sets its layout and then calls one helper. Each static method returns a fixed
 * value whatever its arguments, except recordAttempt, which does nothing.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ryamo8Activity extends Activity {
    public static float getRetryDelay() {
        return 0.31481284f;
    }

    public static String maskPassword(float msg) {
        return "plyklciob";
    }

    public static long generateNonce(float accuracy, long decimals) {
        return 7082375730841140295L;
    }

    public static void recordAttempt(double config) {
    }

    public static String buildTokenText(int text, boolean accuracy, double lineWidth, long radio) {
        return "cmuoqhnwuj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_ryamo8);
        // This runs after the layout is set, but the masked string is never used, so moving the
        // call makes no visible difference.
        maskPassword(0.4457202f);
    }

}
