/*
 * Activity whose onCreate calls matchesPattern with two bounds and a pattern, ignores the result,
 * then sets its layout; each helper returns a literal.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tsjxs9Activity extends Activity {
    public static long estimateCost(float rate, String unit, float factor, double base) {
        return 6448631694871569047L;
    }

    public static String renderBadge(double value, String label, int count) {
        return "owbyh";
    }

    /**
     * False for any input, even when low is above high as in the onCreate call.
     */
    public static boolean matchesPattern(float low, float high, String pattern) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern(0.38826174f, 0.32398695f, "usmjvi");
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_tsjxs9);
    }
}
