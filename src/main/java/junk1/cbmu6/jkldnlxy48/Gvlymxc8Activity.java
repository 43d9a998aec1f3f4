/*
 * Activity that calls computeDeadline with fixed arguments before inflating its layout; the
 * deadline it returns is a constant and is not stored.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gvlymxc8Activity extends Activity {
    /**
     * The body is empty, and the class has no field to reset.
     */
    public static void resetState() {
    }

    public static long computeDeadline(double weight, long duration, float factor, float decay) {
        return -789148200450861999L;
    }

    /**
     * Returns one fixed weight whatever the duration, enabled, tag or seed.
     */
    public static double sampleWeight(double duration, boolean enabled, String tag, long seed) {
        return 0.7396245666905811;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeDeadline(0.7837100190061761, -4450834363294987079L, 0.9005161F, 0.90637165F);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_gvlymxc8);
}

}
