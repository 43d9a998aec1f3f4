/*
 * Creates the activity and sets its layout after calling computeBias and discarding its float
 * result.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ceftfjk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(-7219141033498657849L, 0.19816178f, true);
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_ceftfjk3);
    }

    /**
     * Empty body; the four arguments are accepted and nothing happens.
     */
    public static void logMetrics(int code, double first, long stamp, double second) {
    }

    /**
     * seed, weight and flag do not influence the result; every call gives the same float.
     */
    public static float computeBias(long seed, float weight, boolean flag) {
        return 0.95008016f;
    }


}
