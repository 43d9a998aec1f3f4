/*
 * Activity that calls hashKey with a fixed label, ignores the result, and then inflates its
 * layout.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sbtqhrghe10Activity extends Activity {
    /**
     * Returns the same long for every label and a, so different labels never produce different
     * keys.
     */
    public static long hashKey(String label, double a) {
        return 3108914010990639142L;
    }

public static float weightFor(String tag, float amount, long id) {
        return 0.43532878F;
    }

    public static int countItems(long stamp, float b, long tag, int offset) {
        return 1349188342;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isDisabled() {
        return false;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
hashKey("hxaruhedx", 0.2083409544726148);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_sbtqhrghe10);
}

}
