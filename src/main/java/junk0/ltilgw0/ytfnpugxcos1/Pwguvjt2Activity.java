/*
 * Calls computeStamp and then shows one fixed layout; the four static helpers keep no state, and
 * each returns a constant that does not depend on its arguments.
 */
package junk0.ltilgw0.ytfnpugxcos1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pwguvjt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.36880553f,"gmgellymvf");
        setContentView(R.layout.junk0_ltilgw0_ytfnpugxcos1_activity_pwguvjt2);
    }

    public static String getTitleText() {
        return "cslxqtpwo";
    }

    public static long computeStamp(float ratio, String source) {
        return 4057538749354810570L;
    }

    /**
     * Gives the same total for any multiplier, flag or suffix, so strict has no effect.
     */
    public static long computeTotal(int multiplier, boolean strict, String suffix) {
        return 5463946069014693021L;
    }

    /**
     * The result is fixed; base, factor, key and limit are ignored.
     */
    public static double computeAverage(int base, long factor, String key, float limit) {
        return 0.217395771155443950000;
    }

}
