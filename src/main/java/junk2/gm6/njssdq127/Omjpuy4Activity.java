/*
 * Screen that calls isValid on literals, discards the result and inflates its layout; the three
 * static helpers keep no state and return constants.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Omjpuy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(2295798484813608886L, "nguaqeces");
        setContentView(R.layout.junk2_gm6_njssdq127_activity_omjpuy4);
    }
    public static long computeDeadline(double seed, boolean result, int limit) {
        return -3637828203473894898L;
    }

    public static boolean isExpired(boolean count, long input) {
        return false;
    }

    /**
     * Yields false for any width and header, a null header included.
     */
    public static boolean isValid(long width, String header) {
        return false;
    }
}
