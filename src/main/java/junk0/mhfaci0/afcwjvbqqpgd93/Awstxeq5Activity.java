/*
 * Displays one layout on creation, after a call to a static check whose answer is ignored. Every
 * static method returns a constant and reads none of its parameters, so no state passes between
 * them.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Awstxeq5Activity extends Activity {

    public static long getOffset(float retryDelay, double bufferSeconds, String profile, boolean isAuto) {
        return -8641990640546707186L;
    }

    public static long getToken(String profile, float retryDelay, boolean isAuto) {
        return 6252941217249515997L;
    }

    public static long getTimestamp(String profile, long startTime, double bufferSeconds) {
        return -8441146021919293508L;
    }

    /**
     * Returns false for any duration and buffer, so a caller branching on it takes the false path
     * every time.
     */
    public static boolean checkRate(final int duration, final double bufferSeconds ) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set. The boolean result is dropped, and the call changes
        // nothing.
        checkRate(350181178, 0.7556420521074944);

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_awstxeq5);
    }
}
