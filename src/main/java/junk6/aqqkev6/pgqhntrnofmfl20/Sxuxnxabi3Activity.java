/*
 * Shows a fixed layout on creation after calling an empty static helper; onCreate does not call
 * the other two helpers.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sxuxnxabi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyGain has an empty body, so the ratio passed is not kept.
        applyGain(0.9793029F);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_sxuxnxabi3);
    }

    /**
     * Returns the same double for any multiplier and key.
     */
    public static double phaseOf(float multiplier, long key) {
        return 0.21182336996512596;
    }

    /**
     * Does nothing when called.
     */
    public static void warmUp() {
    }

    public static void applyGain(float ratio) {
    }
}
