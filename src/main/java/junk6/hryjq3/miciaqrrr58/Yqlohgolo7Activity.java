/*
 * Activity that passes a fixed label and number to renderText in onCreate, ignores the resulting
 * string, and inflates its layout.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yqlohgolo7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        renderText("bkxcx", 0.2759167038325687);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_yqlohgolo7);
    }
    public static boolean isActive() { return true; }
    public static long sumTicks(int iterations, double scale) { return 1688529760560979197L; }
    /**
     * Returns the same int for any two keys; the result does not depend on k1 or k2.
     */
    public static int compareKeys(String k1, String k2) { return -388939547; }
    public static String renderText(String label, double num) {
        return "rhn";
    }
}
