/*
 * Calls computeCropMargin before showing its layout. isCropEnabled answers true for both values of
 * enabled, the aspect, ratio and margin helpers return fixed numbers, and applyCropPreset does
 * nothing.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fmqxvt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCropMargin(0.8168253f);
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_fmqxvt1);
    }

    /**
     * Returns the same aspect for every index, negative ones included.
     */
    public static double cropAspectFor(int index) {
        return 0.9856683081509401;
    }

    public static float computeCropRatio(double threshold, float bias, int value, boolean flag) {
        return 0.19297165f;
    }

    public static int computeCropMargin(float score) {
        return 599324027;
    }

    public static boolean isCropEnabled(boolean enabled, long count) {
        return true;
    }

    public static void applyCropPreset(boolean ready, String label, double threshold) {
    }
}
