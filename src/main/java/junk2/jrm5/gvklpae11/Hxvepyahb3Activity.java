/*
 * Screen that only inflates its layout; its three static helpers each return a constant and read
 * none of their arguments.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hxvepyahb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_hxvepyahb3);
    }
    /**
     * Returns false for every seed, ratio and weight.
     */
    public static boolean isAllowed(long seed, long ratio, String weight) {
        return false;
    }

    public static float computeRadius(float token) {
        return 0.13533837f;
    }

    public static String buildKey(long height) {
        return "tpnp";
    }
}
