/*
 * Creates the activity and sets its layout after calling formatLabel with fixed arguments and
 * dropping the string it returns; every static method here returns a literal or has an empty body.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tcbso4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(-1487706083247947160L, false, true);
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_tcbso4);
    }

    public static double computeDiscount(int code) {
        return 0.9122937725928382;
    }

    /**
     * Empty body; code is not read.
     */
    public static void flushQueue(int code) {
    }

    public static boolean isCompatible(float weight) {
        return false;
    }

    /**
     * Produces the same string for every stamp and both flags, so the label never reflects the
     * inputs.
     */
    public static String formatLabel(long stamp, boolean flag, boolean flag1) {
        return "akxbrax";
    }


}
