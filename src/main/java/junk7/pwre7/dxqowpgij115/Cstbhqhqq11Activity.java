/*
 * Calls getBaseFactor in onCreate, keeps nothing from it, then inflates the layout; the factor is
 * a fixed double.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cstbhqhqq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBaseFactor();
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_cstbhqhqq11);

    }

    public static double getBaseFactor() {
        return 0.8292200730355427d;
    }
}
