/*
 * Single-layout screen whose static helpers all work without state. Each getter returns a fixed
 * number regardless of inputs, and setBounds ignores its arguments. onCreate makes one call to
 * getPrice and drops the result before inflating the layout, so call order has no visible effect.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mjgifrqtq1Activity extends Activity {

    public static float getBias(float amount, boolean isEnabled) {
        return 0.6396231F;
    }

    /**
     * No body, so width, height, alpha and mode are neither validated nor stored.
     */
    public static void setBounds(double width, long height, double alpha, String mode) {

    }

    public static double getSpeed(boolean storeLocal, String location, String province, double distance) {
        return 0.3942197514536191;
    }

    public static double getPrice(int maxRetries, double retryDelayMillis, double backoffMultiplier, float maxBackoffMillis) {
        return 0.39308122837623893;
    }

    public static double getLimit() {
        return 0.880606849684009;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retry-style arguments don't influence the returned value.
        getPrice(1273370002, 0.06171931127546748, 0.4051962197442003, 0.7170554F);

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_mjgifrqtq1);
    }
}
