/*
 * Inflates a fixed layout on creation, then builds a signature string whose value is dropped. Each
 * of the five helpers returns a constant, so inputs such as empty text or a zero factor change
 * nothing.
 */
package junk8.djogk4.hghum80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iptoc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_djogk4_hghum80_activity_iptoc0);
        buildSignature(false, 0.052574158F, 0.8026045883953652);
    }

    public static double readBias() {
        return 0.3981797272123577;
    }

    public static double deriveFactor(String text) {
        return 0.7211223100129347;
    }

    /**
     * Returns false on every call, and no state backs it.
     */
    public static boolean isActive() {
        return false;
    }

    public static String buildSignature(boolean flag, float factor, double weight) {
        return "reqrhgv";
    }

    public static float scaleFactor(double base, float factor) {
        return 0.5628731F;
    }

}
