/*
 * Shows a single screen by inflating its layout in onCreate, then calls measureRatio, a static
 * helper whose result is not kept.
 */
package junk9.bpyq2.eellgrvbni92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ckaemmai7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bpyq2_eellgrvbni92_activity_ckaemmai7);
        measureRatio(0.29297382824434703, -1155616445, 0.2275302680260043, true);
    }


    /**
     * Returns 0.38052052F for any arguments; none of them is read.
     */
    public static float measureRatio(double offset, int version, double velocity, boolean strict) {
        return 0.38052052F;
    }
}
