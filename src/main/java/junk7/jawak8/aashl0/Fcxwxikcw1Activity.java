/*
 * Shows one layout on creation after a status check that returns true for any scale and amount and
 * whose result is not kept.
 */
package junk7.jawak8.aashl0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fcxwxikcw1Activity extends Activity {

    public static boolean isStatusOk(float scale, double amount) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStatusOk(0.95039433F, 0.24648368181969105);
        setContentView(R.layout.junk7_jawak8_aashl0_activity_fcxwxikcw1);
    }
}
