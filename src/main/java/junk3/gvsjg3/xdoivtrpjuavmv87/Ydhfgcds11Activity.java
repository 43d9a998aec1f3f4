/*
 * Creates the activity and sets its layout after calling isReachable, whose answer is dropped;
 * each static method returns a fixed value.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ydhfgcds11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReachable(8015491178157122316L);
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_ydhfgcds11);
    }

    /**
     * No arithmetic runs: base, exponent and modulus are ignored, so a zero modulus cannot fail.
     */
    public static double computeExponent(long base, double exponent, long modulus) {
        return 0.04783574876669372;
    }

    /**
     * True for any target.
     */
    public static boolean isReachable(long target) {
        return true;
    }

    public static int computeChecksum() {
        return -1865675959;
    }

    /**
     * The same double is returned for any inputs, a count of zero included, since no division
     * happens.
     */
    public static double computeAverage(long total, float ratio, long count, boolean flag) {
        return 0.4825694794607762;
    }


}
