/*
 * Inflates one layout on creation after reading a counter; each static helper returns a fixed
 * constant or does nothing, and no counter field exists, so repeated calls give the same value.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenSevenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // invoke superclass
        super.onCreate(savedInstanceState);

        loadCounter();

        // set the content view
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_ltfunper7);

    }
    public static long scaleDuration(boolean enabled, double factor) {
        return -3362497691257335713L;
    }

    /**
     * Holds no count; returns the same negative constant on each call.
     */
    public static int loadCounter() {
        return -210564171;
    }

    public static void flushBuffer() {
    }

    public static long mixSeed(long seed, boolean enabled, double factor) {
        return 8408540942952998897L;
    }

    /**
     * Seed, flag and factor are ignored, so two different seeds produce the same result.
     */
    public static int hashValue(int value, boolean enabled, long seed, double factor) {
        return -1640707252;
    }

}
