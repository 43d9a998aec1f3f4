/*
 * Inflates its layout and then calls aboutVersion. The three static helpers return a fixed int,
 * long and string, and aboutVersion ignores the double it is given.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yxfpnj0Activity extends Activity {
    /**
     * Returns -1892894596 for any value, NaN included.
     */
    public static int aboutVersion(double value) {
        return -1892894596;
    }

    public static long aboutBuild() {
        return 7811186005257939412L;
    }

    public static String aboutText() {
        return "oobp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_yxfpnj0);
        // Runs after setContentView, so the layout is already in place when this call happens.
        aboutVersion(0.9731961034365922);
    }
}
