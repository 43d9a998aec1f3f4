/*
 * Activity that only inflates its layout on creation; onCreate calls none of the static helpers,
 * and each of them returns a constant or does nothing.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dvvsj3Activity extends Activity {
    /**
     * The body is empty, so the flag is ignored.
     */
    public static void applyFlag(boolean enabled) {
    }

    /**
     * Returns true even when enabled is false.
     */
    public static boolean isEnabled(boolean enabled) {
        return true;
    }

    public static double elapsedRatio(long duration) {
        return 0.23467904971729392;
    }

    public static String formatTag(boolean enabled, String tag, String label, float weight) {
        return "vtv";
    }

    /**
     * The body is empty, so no event is stored anywhere.
     */
    public static void recordEvent(String name, boolean enabled, long stamp) {
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_dvvsj3);
}

}
