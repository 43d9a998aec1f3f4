/*
 * Shows a fixed layout on creation after a token check whose result is not tested. The other
 * helpers return constants or do nothing.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mdudnjwcc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkToken returns false for these and all other arguments, and nothing branches on it,
        // so setContentView always follows.
        checkToken(365335399037636430L, "ucbv", true);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_mdudnjwcc10);
    }

    /**
     * Returns the same long for any quick, pivot and flag.
     */
    public static long sumTicks(boolean quick, long pivot, boolean flag) {
        return 8825307012107755447L;
    }

    /**
     * mode may be null, since it is not read, and the long returned is constant.
     */
    public static long spanTotal(double step, String mode, boolean quiet, float median) {
        return 5869912389912838137L;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetTimer() {
    }

    public static boolean checkToken(long timeout, String text, boolean inclusive) {
        return false;
    }
}
