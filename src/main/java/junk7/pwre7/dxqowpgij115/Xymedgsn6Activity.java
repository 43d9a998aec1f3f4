/*
 * Calls reset before inflating the layout. reset has an empty body, and getDefaultRate and
 * getCounterSeed return fixed values, so the class holds and changes no state.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xymedgsn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reset();
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_xymedgsn6);

    }

    public static float getDefaultRate() {
        return 0.1892317f;
    }

    public static long getCounterSeed(int count,boolean flag,double amount) {
        return -5126784657513290155L;
    }

    public static void reset() {

    }
}
