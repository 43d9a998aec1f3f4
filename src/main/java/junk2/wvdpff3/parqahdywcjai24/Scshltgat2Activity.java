/*
 * An Activity that calls weighValue with literal arguments, ignores the returned double, and then
 * sets its layout.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Scshltgat2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(false, false, "uadfvmicve");
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_scshltgat2);
    }

    /**
     * Returns a fixed double; strict and the other inputs do not change it.
     */
    public static double weighValue(boolean primary, boolean strict, String callback) {
        return 0.8844916966515016d;
    }

}
