/*
 * Displays one layout-backed screen; onCreate first calls isCacheEnabled, which returns false, and
 * then inflates the layout. Each static helper returns a fixed constant without reading its
 * parameters, and none holds state, so they can be called in any order.
 */
package junk9.bpyq2.eellgrvbni92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Edhub8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCacheEnabled();
        setContentView(R.layout.junk9_bpyq2_eellgrvbni92_activity_edhub8);
    }


    public static int getMaxRetries() {
        return 303456508;
    }

    public static double estimateDelay(long base, float factor, long cap, int attempt) {
        return 0.3723798862361446;
    }


    public static boolean isCacheEnabled() {
        return false;
    }

    public static float calculateWeight(String item, int count, long base, int limit) {
        return 0.3390082F;
    }

    public static boolean isEligible(long balance, double threshold) {
        return true;
    }

}
