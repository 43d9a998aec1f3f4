/*
 * Activity that inflates its own layout. Both static helpers return fixed doubles and ignore their
 * arguments, so no result depends on the values passed.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vjoeg9Activity extends Activity {
    public static double computeTax(float year, double password, long userScore) {
        return 0.7771549486064557;
    }

    public static double computeTotal(boolean viewId, double temp, String user_id, long min) {
        return 0.08963271381384375;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The total is discarded before the layout is set.
        computeTotal(false, 0.9753837310465264, "dwmoytgesp", -7759374470884779318L);
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_vjoeg9);
    }

}
