/*
 * Activity that inflates its layout and afterwards calls timeForLoad, discarding its constant; the
 * other static helpers also return fixed values.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iphpixij5Activity extends Activity {
    public static int priorityFor(boolean enabled, String tag, int priority) {
        return -527334155;
    }

    /**
     * Ignores both code and fallback and returns the same negative int.
     */
    public static int pickCode(int code, boolean enabled, String tag, int fallback) {
        return -12131517;
    }

    public static boolean isStale(float ratio) {
        return false;
    }

    /**
     * Returns false every time, so code that waits on it would never see it ready, even with
     * enabled set to true.
     */
    public static boolean isReady(boolean enabled, int count) {
        return false;
    }

    public static long timeForLoad(double start, boolean enabled) {
        return -1357382557944579725L;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_iphpixij5);
timeForLoad(0.705364898103459, true);
}

}
