/*
 * Calls computeWeight with four literals before setting the layout, discarding the double it
 * returns.
 */
package junk0.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true, -794937564544873423L, 661329036, 0.6335222378505223);
        setContentView(R.layout.junk0_vo3_bckgyvtfiho123_activity_ixlpgej4);
    }

    /**
     * Gives the same int for any arguments and is not called from onCreate.
     */
    public static int countItems(final boolean factor, final double flag, final String tag) {

        return 1470036023;
    }

    /**
     * base, shift, bias and factor are not combined.
     */
    public static double computeWeight(final boolean base, final long shift, final int bias, final double factor) {

        return 0.8132762288421491;
    }
}
