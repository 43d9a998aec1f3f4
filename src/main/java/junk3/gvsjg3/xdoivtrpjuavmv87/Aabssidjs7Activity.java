/*
 * Sets the layout before calling buildKey with literal arguments; the string it returns is
 * discarded, and each static method returns a fixed value without reading its parameters.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Aabssidjs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_aabssidjs7);
        buildKey(0.5218907f, -7994804373384449040L, -4646030435003376506L);
    }

    /**
     * Neither string is read, so null inputs return the constant too.
     */
    public static int computeTotal(String first, String second, boolean flag) {
        return 1949514446;
    }

    public static double computeFactor(String text) {
        return 0.14177117320615595;
    }

    /**
     * Returns one literal string for every ratio, stamp and seed, so two calls never produce
     * different keys.
     */
    public static String buildKey(float ratio, long stamp, long seed) {
        return "ytsbq";
    }


}
