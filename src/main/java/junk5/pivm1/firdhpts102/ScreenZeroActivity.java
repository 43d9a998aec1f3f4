/*
 * Inflates one layout on creation after an index selection call; each static method returns a
 * fixed value whatever its inputs, so range and overlap checks pass for every argument.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index result is discarded before the layout is set.
        selectIndex(0.9937366F, "xjh", true);
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_opqwboip0);
    }

    public static float readThreshold(double value, long timestamp) {
        return 0.7913663F;
    }

    public static int selectIndex(float size, String marker, boolean mode) {
        return 1457983737;
    }

    /**
     * True for any delta, including NaN or infinity, because the argument is never compared.
     */
    public static boolean isWithinRange(double delta) {
        return true;
    }

    public static boolean isOverlapping(double first, double second, float extent) {
        return true;
    }

    public static String formatLabel(float alpha, int beta, int gamma, float delta) {
        return "iac";
    }

}
