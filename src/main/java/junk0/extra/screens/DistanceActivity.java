/*
 * Inflates its layout in onCreate after calling measureDistance, whose double result is discarded.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DistanceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance("nnncvhwpu");
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_isyudhslb6);
    }

    /**
     * Ignores tag, even when null, and always returns the same double.
     */
    public static double measureDistance(final String tag) {

        return 0.3692343688378348;
    }
}
