/*
 * Activity that shows its own layout, and every helper returns a fixed value or does nothing.
 * adjustBrightness is declared after onCreate, which Java allows because a method's position in
 * the class does not affect calls to it.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Odfjlnd3Activity extends Activity {
    public static float scaleExposure(float pageSize) {
        return 0.24735314f;
    }

    public static void releaseSensor() {
    }

    public static long computeFrameId(int justDoIt, double timeoutMillis, boolean marginLeft) {
        return 7450380989828505443L;
    }

    public static long packSize(int userCount, int screen_width) {
        return -2807933841606830817L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped, so nothing is applied to the window.
        adjustBrightness(0.6501514f, true);
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_odfjlnd3);
    }

    public static float adjustBrightness(float gainVal, boolean sensor) {
        return 0.081192136f;
    }

}
