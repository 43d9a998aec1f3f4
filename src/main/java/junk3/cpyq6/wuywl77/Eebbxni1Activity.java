/*
 * On creation, calls thumbSize with literal arguments and then inflates its layout. The helper's
 * result ignores both its flag and its value.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eebbxni1Activity extends Activity {
    /**
     * Returns the same long whether duplicate is true or false.
     */
    public static long thumbSize(boolean duplicate, double value) {
        return 1186181550570150126L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbSize(true, 0.9445563198671268);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_eebbxni1);
    }
}
