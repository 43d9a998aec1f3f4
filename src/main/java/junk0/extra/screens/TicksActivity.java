/*
 * Calls toTicks with a double literal, drops the long it returns, and then sets the layout in
 * onCreate.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TicksActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.34595000982888746);
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_xpuoomj11);
    }

    /**
     * gamma is not read.
     */
    public static long toTicks(final double gamma) {

        return -7659194291119984164L;
    }
}
