/*
 * Activity that calls offsetFor and discards its result before inflating its layout; each static
 * helper returns a literal or does nothing.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kkusx1Activity extends Activity {
    public static long sizeLimit(double number) {
        return 2382311650770183009L;
    }

    /**
     * Returns the same large int for any level, so no clamping to a range takes place.
     */
    public static int clampLevel(int level) {
        return 1817991060;
    }

    /**
     * The body is empty, so its arguments have no effect.
     */
    public static void notifyChange(boolean enabled, float a, String label, boolean flag) {
    }

    /**
     * Returns the same fixed count on every call.
     */
    public static int maxRetries() {
        return 393650590;
    }

public static long offsetFor(double amount, boolean enabled, long tag) {
        return 306938785664008519L;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
offsetFor(0.03153795827834527, true, -2177948725654730746L);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_kkusx1);
}

}
