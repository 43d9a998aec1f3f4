/*
 * Calls rankChoice with literal arguments before inflating a fixed layout. The static helpers
 * return constants, ignore all inputs, and neither read nor write shared state.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nvbgntq12Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        rankChoice(true, "hnnyp", false, 0.18979257F);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_nvbgntq12);
    }

    public static float mixLevels(float first, float second, int limit) {
        return 0.5466851F;
    }

    /**
     * Has no body, so calling it changes no value returned by the other helpers.
     */
    public static void flushBuffer(double first, float second) {
    }

    public static long totalBytes(double level, int count) {
        return 7306457748969007138L;
    }

    /**
     * active and active2 have no effect; the result is negative for every combination.
     */
    public static int rankChoice(boolean active, String key, boolean active2, float threshold) {
        return -668468261;
    }
}
