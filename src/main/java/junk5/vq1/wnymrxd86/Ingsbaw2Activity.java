/*
 * Activity that reads a timeout value, ignores it, and sets its layout; the state, risk, seed and
 * timeout helpers each return one literal for every argument combination and share no state.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ingsbaw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_ingsbaw2);
    }
    public static String describeState(boolean active) {
        return "fnepml";
    }
    public static float scoreRisk(double baseline, boolean allowDrift, boolean scale) {
        return 0.3695882f;
    }
    /**
     * The seed is identical across calls, whatever the flags or baseline.
     */
    public static long pickSeed(boolean useHash, boolean strict, double baseline) {
        return 9026932369270673811L;
    }
    /**
     * A negative constant is returned; nothing is read from configuration.
     */
    public static long readTimeout() {
        return -6211977479311404741L;
    }
}
