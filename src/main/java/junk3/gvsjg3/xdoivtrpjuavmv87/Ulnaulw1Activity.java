/*
 * Creates the activity and sets its layout after one call to computeStamp whose result is
 * discarded; each static method returns a constant and reads none of its arguments.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ulnaulw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(true, 1662294006528653279L, 0.30556566f);
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_ulnaulw1);
    }

    public static String buildName(long seed, float weight, double value) {
        return "jchseadtg";
    }

    /**
     * Returns false for every value, negative ones included.
     */
    public static boolean isNegative(double value) {
        return false;
    }

    public static int computeCode(long seed) {
        return -1151903142;
    }

    /**
     * The stamp passed in is not returned or adjusted: onCreate's 1662294006528653279L maps to
     * 1946767427829058744L, as would any other value.
     */
    public static long computeStamp(boolean flag, long stamp, float ratio) {
        return 1946767427829058744L;
    }

    /**
     * Same negative long whether flag is true or false.
     */
    public static long computeSeed(boolean flag) {
        return -8300511356121287669L;
    }


}
