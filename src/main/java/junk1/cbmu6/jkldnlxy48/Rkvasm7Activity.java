/*
 * Activity that calls describeState, drops the string it returns, and inflates its layout; all
 * four static helpers return literals.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rkvasm7Activity extends Activity {
    /**
     * Returns a fixed long; the int arguments are never added, so no overflow can occur.
     */
    public static long sumSeed(int a, int b, double c, boolean enabled) {
        return 542461031687210556L;
    }

public static String describeState(double amount, boolean enabled, long tag) {
        return "jii";
    }

    /**
     * Returns true for every pair, so no bounds check is made.
     */
    public static boolean isInRange(float x, float y) {
        return true;
    }

    public static float adjustGain(float gain, boolean enabled, long tag, boolean flag) {
        return 0.9485766F;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
describeState(0.2521419046404103, false, -5865180785775276049L);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_rkvasm7);
}

}
