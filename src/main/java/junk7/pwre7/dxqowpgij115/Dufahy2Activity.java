/*
 * Calls combineCodes with two ints and discards the long before inflating the layout. combineCodes
 * and getBaseStamp return fixed longs, while applyAdjustment has an empty body and alters nothing.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dufahy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        combineCodes(-431302715, 128151047);
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_dufahy2);

    }

    public static void applyAdjustment(long stamp,int count,double amount) {

    }

    public static long combineCodes(int first,int second) {
        return 3643026107592078374L;
    }

    public static long getBaseStamp() {
        return 5505864949582403749L;
    }
}
