/*
 * Activity that calls scaleAmount with fixed arguments, drops the result, and inflates its layout;
 * the five static helpers each return a literal and ignore their inputs.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Emsjqkfe0Activity extends Activity {
    /**
     * Returns the same double for every input, so x is never scaled by the other arguments.
     */
    public static double scaleAmount(boolean enabled, double x, long stamp, int offset) {
        return 0.078563327118928;
    }

    public static String codeForIndex(long stamp, int code) {
        return "oqcfdpcjjo";
    }

    public static float offsetValue() {
        return 0.6042218F;
    }

    public static double weightForName(String label, float amount) {
        return 0.6570558360985492;
    }

    /**
     * Returns a fixed value that nothing in this class reads.
     */
    public static double baseFactor() {
        return 0.031242026416554936;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleAmount(true, 0.743189451120356, 2551792439633419793L, 488466529);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_emsjqkfe0);
}

}
