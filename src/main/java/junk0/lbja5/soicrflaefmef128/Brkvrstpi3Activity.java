/*
 * Sets the content view to one fixed layout and only then calls computeGain; the static helpers
 * share no state, and each returns a constant or does nothing.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Brkvrstpi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_brkvrstpi3);
        computeGain(0.74048173f,-1224609371);
    }

    public static void applyOffset(float offset) {
    }

    /**
     * Returns the same value for any scale and iteration count, negative counts included.
     */
    public static float computeGain(float baseScale, int iterations) {
        return 0.7839003f;
    }

    public static int getPriority() {
        return 222850614;
    }

    public static double computeRate(double baseRate, String queue, long limit) {
        return 0.276174340472525650000;
    }

}
