/*
 * Passes three string literals to joinLabels before setting the layout, ignoring the string it
 * returns.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class JoinLabelsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinLabels("wjv", "rvjk", "oat");
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_axupusi0);
    }

    /**
     * The three inputs are not combined or read, so the same string comes back each time.
     */
    public static String joinLabels(final String bias, final String gamma, final String delta) {

        return "sia";
    }
}
