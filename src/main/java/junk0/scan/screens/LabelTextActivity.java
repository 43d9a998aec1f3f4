/*
 * Calls labelText and drops its string before setting the layout; the four other helpers each
 * return a constant and none is called from onCreate.
 */
package junk0.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LabelTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk0_vo3_bckgyvtfiho123_activity_qinfj3);
    }

    public static boolean isEligible(final int base, final int stamp, final float anchor, final float limit) {

        return false;
    }

    /**
     * No summing happens, and count and seed do not affect the int returned.
     */
    public static int sumBuckets(final double seed, final int count) {

        return 783861483;
    }

    public static double readRate() {

        return 0.13220442387344522;
    }

    public static String labelText() {

        return "wuxbd";
    }

    public static double applyDiscount(final double bias) {

        return 0.6621675968944242;
    }
}
