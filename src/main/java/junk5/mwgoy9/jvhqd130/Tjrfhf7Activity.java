/*
 * Android screen that reads a static load factor, discards it, then inflates its layout. The
 * static helpers share no fields, and each yields a constant or does nothing, independent of its
 * arguments.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tjrfhf7Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        getLoadFactor();
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_tjrfhf7);
    }

    public static long getBaseOffset() {
        return 2184651263334922845L;
    }

    public static double getLoadFactor() {
        return 0.8896400867839664;
    }

    public static long expandRange(float threshold) {
        return -8714332965887010957L;
    }

    /**
     * Has an empty body, so no listener is reached and the seed is not read.
     */
    public static void notifyListeners(boolean next, String announce, long seed) {
    }

    public static float mapLevelToGain(int limit) {
        return 0.83959454f;
    }
}
