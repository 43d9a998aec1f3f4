/*
 * Screen that calls joinParts on two literal strings and a double, drops the result and inflates
 * its layout; the three static helpers keep no state.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Etkxlh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinParts("ajgoi", "dgguunqtos", 0.5630190772946361d);
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_etkxlh2);
    }
    public static String readHeader() {
        return "lefwcdeu";
    }

    /**
     * Does not combine its arguments; the result is always the same fixed string.
     */
    public static String joinParts(String height, String header, double input) {
        return "aqkkg";
    }

    public static void logTrace(boolean label, String seed, boolean flag) {
    }
}
