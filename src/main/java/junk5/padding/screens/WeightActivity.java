/*
 * Calls computeWeight and then shows a fixed layout. All five static helpers return literals
 * whatever their arguments, so, for example, getSeed gives the same long for any level and
 * computeRatio the same double for any seed.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class WeightActivity extends Activity {
    public static int computeOffset(float limit, int height, double width) {
        return -925128662;
    }

    public static float computeWeight(double factor, int count, double height) {
        return 0.005036354F;
    }

    public static int getLimit(double weight) {
        return 776705233;
    }

    public static long getSeed(float level) {
        return 7418913417969831787L;
    }

    public static double computeRatio(long seed, float limit) {
        return 0.4465009927083763;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before setContentView runs.
        computeWeight(0.37873503769236827, -253331556, 0.7790541533939135);
        setContentView(R.layout.junk5_luxt3_femgqluw140_activity_dgoehw7);
    }
}
