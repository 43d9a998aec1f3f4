/*
 * Sets its layout first and then calls computeOffset; the four static methods each return one
 * fixed value and keep no state, so the later call cannot alter the inflated view.
 */
package junk2.cc8.rpxoaldiqkynie73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iasieeaa7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cc8_rpxoaldiqkynie73_activity_iasieeaa7);
        computeOffset(-2071129286, 0.32908624F, 0.9932013120578806, 0.20172918F);
    }

    public static double computeLevel(boolean flag, int count, boolean otherFlag) {
        return 0.7970472381705954;
    }

    /**
     * Returns true on every call; no flag or field backs it.
     */
    public static boolean isActive() {
        return true;
    }

    public static double computeOffset(int count, float scale, double value, float otherScale) {
        return 0.606455290095478;
    }

    public static float getMultiplier(int count, long seed) {
        return 0.5998012F;
    }
}
