/*
 * Screen that calls readThreshold, discards the float and inflates its layout; its four static
 * helpers share no state and return constants.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wfiiimel1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_wfiiimel1);
    }
    /**
     * Index may be null or empty; the same long comes back for any inputs.
     */
    public static long computeSeed(String index, double weight, boolean save) {
        return 8794807326133224294L;
    }

    public static boolean isSupported(String header, boolean width) {
        return true;
    }

    public static float readThreshold() {
        return 0.3790272f;
    }

    public static double computeFraction(float factor) {
        return 0.24215903267059002d;
    }
}
