/*
 * Calls parseMeasure on a literal token and then sets the layout in onCreate, discarding the
 * parsed value.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class MeasureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseMeasure("amolo");
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_ilhnca9);
    }

    /**
     * Does not inspect token, so null or empty input gives the same double.
     */
    public static double parseMeasure(final String token) {

        return 0.24542054589967577;
    }

    public static String formatTag(final boolean mode, final boolean limit, final String anchor) {

        return "dpocow";
    }
}
