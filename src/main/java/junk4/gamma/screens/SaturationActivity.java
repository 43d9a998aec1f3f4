/*
 * Shows one fixed layout as an Android screen after calling isSaturated, which reports false for
 * any float, NaN and infinities included; idleRatio returns a constant.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SaturationActivity extends Activity {
    public static boolean isSaturated(float input) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaturated(0.5796162f);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_rqysqojlj11);
    }

    public static double idleRatio() {
        return 0.7895982539185454;
    }
}
