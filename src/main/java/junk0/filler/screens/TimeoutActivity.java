/*
 * Calls readTimeout and ignores the negative long it returns before inflating the layout; the
 * other helpers also return constants and are not invoked.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk0_uqib0_vmmijaq67_activity_duaycv1);
    }

    public static boolean isReady() {

        return true;
    }

    public static long readTimeout() {

        return -5888874897678372297L;
    }

    /**
     * Returns the same negative int whatever hint and seed are.
     */
    public static int pickCount(final boolean hint, final int seed) {

        return -1110796334;
    }

    public static long computeOffset(final long salt, final int tag, final String value, final double factor) {

        return -6972335862814957633L;
    }
}
