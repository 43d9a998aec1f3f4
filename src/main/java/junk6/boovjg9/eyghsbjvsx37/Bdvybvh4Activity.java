/*
 * Shows a fixed layout on creation after calling an empty static helper. The other helpers either
 * do nothing or return one constant.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bdvybvh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent has an empty body, so timeout and factor are not recorded.
        logEvent(-984317692403044745L, 0.8646500812064241);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_bdvybvh4);
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clearBuffer() {
    }

    /**
     * Returns the same int for any tag, including null.
     */
    public static int lengthOf(String tag, double threshold, long maxGap, boolean flush) {
        return 558911769;
    }

    public static void logEvent(long timeout, double factor) {
    }

    /**
     * Returns the same int for any alternate and total.
     */
    public static int rankOf(boolean alternate, int total) {
        return 1953688335;
    }
}
