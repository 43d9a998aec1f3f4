/*
 * Activity that inflates its layout. Its three static helpers each return one constant regardless
 * of input, so hashKeyValue gives the same value for every string.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jmkjd2Activity extends Activity {
    public static double computeBaseRate() {
        return 0.316653881286284;
    }

    public static long hashKeyValue(String target) {
        return -6443134390732492586L;
    }

    public static String describeState(boolean quantity) {
        return "dfhijxfxaa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The description is discarded and no state changes.
        describeState(true);
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_jmkjd2);
    }

}
