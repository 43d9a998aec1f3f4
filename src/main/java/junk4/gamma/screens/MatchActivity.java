/*
 * Shows one fixed layout as an Android screen; onCreate calls none of the static helpers, each of
 * which returns a constant, so isMatch is false for every ratio, tolerance and label.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class MatchActivity extends Activity {
    public static boolean isMatch(float ratio, int tolerance, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_juxkdrju2);
    }

    public static double decayFactor(double drop) {
        return 0.07743671215707482;
    }

    public static long startTime() {
        return 7558105750901804219L;
    }

    public static int quantize(long input, double factor) {
        return -147011656;
    }
}
