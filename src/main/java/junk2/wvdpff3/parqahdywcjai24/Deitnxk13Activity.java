/*
 * An Activity that, on creation, calls a static helper and then shows its layout, keeping no state
 * between calls.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Deitnxk13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true, true);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_deitnxk13);
    }

    /**
     * Ignores both arguments and returns the same literal every time.
     */
    public static String buildLabel(boolean primary, boolean flag) {
        return "vojmhfagf";
    }

}
