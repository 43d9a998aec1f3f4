/*
 * Creates the activity and sets its layout after one call to computeNonce, whose long result is
 * thrown away.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dadisfimp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNonce(6193071660950243936L, 5040763099707676772L, 0.49297017f, "nhhasijb");
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_dadisfimp2);
    }

    /**
     * Returns the same long for any pair of longs, ratio and text, so repeated calls yield
     * identical nonces.
     */
    public static long computeNonce(long first, long second, float ratio, String text) {
        return 4804490162578617657L;
    }

    /**
     * Ignores weight, text and seed and returns a fixed string.
     */
    public static String buildToken(float weight, String text, long seed) {
        return "vpe";
    }


}
