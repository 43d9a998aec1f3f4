/*
 * Shows a single layout when the activity is created, after first calling clearBuffer, whose body
 * is empty; the other static helpers take no part in that flow.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class BufferActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_nmoyodfi8);
    }

    /**
     * Returns the same float whatever the arguments are, so null strings or any flag and limit
     * give 0.47333002F.
     */
    public static float weighValue(final String yield, final long flag, final String mode, final int limit) {

        return 0.47333002F;
    }

    public static void logStep(final String marker, final double anchor, final double flag) {

    }

    public static void clearBuffer() {

    }
}
