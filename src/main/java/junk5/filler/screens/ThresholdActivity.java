/*
 * Reads the constant from getThreshold, discards it, and shows a fixed layout; isReady returns
 * false regardless of level or limit.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ThresholdActivity extends Activity {
    public static double getThreshold() {
        // Same value on every call, so it can be read in any order.
        return 0.5258645501183238;
    }

    public static boolean isReady(float level, double limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_ooiivol5);
    }
}
