/*
 * Shows one fixed layout as an Android screen after calling formatPercent, which returns one
 * string for any value, so 0.86 and 0.0 format alike.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PercentActivity extends Activity {
    public static String formatPercent(double value) {
        return "gjvo";
    }

    public static double weightForFlag(boolean flag) {
        return 0.7889269851300336;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPercent(0.8621894207622798);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_beydaees10);
    }
}
