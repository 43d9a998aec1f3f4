/*
 * Activity that sets its layout before calling validateInput, whose true result is discarded; the
 * helpers return constants or, for dispatchEvent, do nothing.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rbdowuetm0Activity extends Activity {
    public static long countRetries(boolean first, boolean second, int limit, boolean reset) {
        return 5235860141589617104L;
    }

    public static void dispatchEvent(boolean urgent, int code) {
        
    }

    /**
     * Accepts every value and tolerance, strict or not, since the body just returns true.
     */
    public static boolean validateInput(boolean strict, int value, double tolerance) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_rbdowuetm0);
        validateInput(true, 897006527, 0.01874519472683822);
    }
}
