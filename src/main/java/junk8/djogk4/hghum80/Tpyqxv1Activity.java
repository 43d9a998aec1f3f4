/*
 * Reads a threshold before showing a fixed layout and discards it. The threshold and ratio helpers
 * return constants, while dispatchPulse and recordDelay have empty bodies.
 */
package junk8.djogk4.hghum80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tpyqxv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold(919484605055440093L);
        setContentView(R.layout.junk8_djogk4_hghum80_activity_tpyqxv1);
    }

    public static float readThreshold(long seed) {
        return 0.39901996F;
    }

    public static double mapRatio(float ratio) {
        return 0.6968008611752817;
    }

    /**
     * No delay is applied here, and the method returns at once.
     */
    public static void dispatchPulse(double strength, long delay) {
    }

    public static void recordDelay(float factor, long delay) {
    }

}
