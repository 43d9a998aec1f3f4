/*
 * Activity that inflates its layout; isScanRunning always reports false and buildScanLabel returns
 * the same string for any input.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qqaogq0Activity extends Activity {
    public static String buildScanLabel(String scanType, float exposureValue) {
        return "iebempcc";
    }

    public static boolean isScanRunning() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is unused, so it controls nothing.
        isScanRunning();
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_qqaogq0);
    }

}
