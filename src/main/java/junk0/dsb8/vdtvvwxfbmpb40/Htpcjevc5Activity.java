/*
 * Activity that inflates its layout on creation; its three static helpers ignore any input and
 * each return a fixed int.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Htpcjevc5Activity extends Activity {
    public static int readVersionNumber() {
        return 1180586282;
    }

    public static int pickColorIndex(boolean transparent) {
        return 1967438969;
    }

    public static int computeBadgeCount(long raw) {
        return -591899938;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is unused, so this call does not affect the view.
        readVersionNumber();
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_htpcjevc5);
    }

}
