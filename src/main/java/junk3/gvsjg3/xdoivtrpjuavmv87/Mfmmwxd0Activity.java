/*
 * Creates the activity and sets its layout after calling isInRange, whose result is ignored; the
 * remaining static methods return literals or have empty bodies.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mfmmwxd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.54639626f);
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_mfmmwxd0);
    }

    /**
     * Returns true for any float, NaN and infinities included, so no bound is applied.
     */
    public static boolean isInRange(float value) {
        return true;
    }

    public static boolean isEmpty() {
        return true;
    }

    public static String describeItem() {
        return "dgxdylvt";
    }

    /**
     * Empty body; all three arguments are discarded.
     */
    public static void notifyChange(float ratio, double value, boolean flag) {
    }

    public static String buildSummary(boolean flag) {
        return "gmeqyap";
    }


}
