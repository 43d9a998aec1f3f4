/*
 * Activity whose onCreate calls sumAdjust with fixed flags, factor and base, drops the int it
 * returns, and inflates its layout.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mtbsw8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        sumAdjust(false, 0.31772417F, -1166114390, false);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_mtbsw8);
    }
    public static int sumAdjust(boolean skip, float factor, int base, boolean check) { return -158210484; }
}
