/*
 * Creates a screen that only sets one fixed layout; onCreate calls none of its four static
 * helpers, and each returns a constant or does nothing.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ycyokatgy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_ycyokatgy8);
    }

    public static long getSeed() {
        return 5447810157607366502L;
    }

    public static boolean isActive() {
        return false;
    }

    public static double computeWeight(long maxSize, double ratio, boolean strictMode, int maxItems) {
        return 0.617375354546214500000;
    }

    /**
     * The body is empty, so the new state, reason and details are not recorded, and null strings
     * are accepted.
     */
    public static void notifyChange(boolean newState, String reason, String details) {
    }

}
