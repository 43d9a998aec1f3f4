/*
 * An Activity that calls checkEnabled before setting its layout and ignores the returned flag, so
 * the layout is shown in every case.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Evaqexy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled();
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_evaqexy0);
    }

    public static boolean checkEnabled() {
        return false;
    }

    /**
     * Empty body: nothing is recorded for any name or weight.
     */
    public static void logEvent(String name, long weight) {
    }

    public static float readWeight(String secondary) {
        return 0.20432949f;
    }

}
