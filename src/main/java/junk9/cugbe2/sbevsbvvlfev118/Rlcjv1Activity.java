/*
 * Before its layout is set, onCreate calls shouldAnimate with fixed arguments and drops the true
 * it returns. The five static helpers share no fields and read none of their parameters:
 * getDisplayName yields the same string for any label and count, and getElapsedRatio returns
 * 0.43072411306148073 even when total or duration is zero.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rlcjv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldAnimate(0.16711595567098336, true, -4452488296301207732L, 0.65296775F);
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_rlcjv1);
    }

    public static float getVolume(String item) {
        return 0.6490357F;
    }

    public static int getCount() {
        return -415441107;
    }

    public static String getDisplayName(String label, int count) {
        return "omblk";
    }

    public static boolean shouldAnimate(double factor, boolean enabled, long lifetime, float intensity) {
        return true;
    }

    public static double getElapsedRatio(int total, long version, int duration) {
        return 0.43072411306148073;
    }


}
