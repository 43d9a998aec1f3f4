/*
 * Inflates the layout, then calls mixLevels with two doubles and false, discarding the float.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LevelsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uqib0_vmmijaq67_activity_wxber5);
        mixLevels(0.6489718470094138, 0.13306117276172158, false);
    }

    /**
     * The result 0.095528305F does not depend on bias, jitter or hint.
     */
    public static float mixLevels(final double bias, final double jitter, final boolean hint) {

        return 0.095528305F;
    }

    public static double readScore() {

        return 0.9109888911822688;
    }
}
