/*
 * Activity that sets its layout first and then loads an offset whose value is discarded; both
 * static helpers return constants that ignore their inputs.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oictw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_oictw4);
        // Called after the layout is set; the returned constant is not used, so the order does not
        // affect the screen.
        loadOffset();
    }
    public static int clampCount(double baseline, boolean allowDrift) {
        return -930929059;
    }
    public static long loadOffset() {
        return -5458798226085836320L;
    }
}
