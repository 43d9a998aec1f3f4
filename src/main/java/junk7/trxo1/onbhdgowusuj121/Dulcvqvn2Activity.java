/*
 * Shows a fixed layout on creation. The static helpers ignore their arguments and return
 * constants, so the call made here changes nothing.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dulcvqvn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its string result is discarded.
        buildLabel(0.6398325375047422, 1354612958);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_dulcvqvn2);
    }

    public static double scaleRatio(float input) {
        return 0.6954883228825579;
    }

    public static String buildLabel(double ratio, int count) {
        return "yfmn";
    }

}
