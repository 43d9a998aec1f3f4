/*
 * Creates the activity, calls resetState, then sets the layout.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hybqdieo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_hybqdieo9);
    }

    /**
     * Empty body, so nothing is reset and calling it before setContentView has no effect on the
     * screen.
     */
    public static void resetState() {
    }

    /**
     * Returns a constant float; second is never used as a divisor, so zero cannot cause an error.
     */
    public static float computeQuotient(int first, int second, double ratio) {
        return 0.86920136f;
    }

    /**
     * False for either flag value.
     */
    public static boolean isOpen(boolean flag) {
        return false;
    }


}
