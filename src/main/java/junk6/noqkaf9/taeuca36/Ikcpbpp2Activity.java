/*
 * Android screen that calls calcWeight and then inflates its layout in onCreate. calcWeight and
 * parseStamp each return a fixed constant, take nothing from any argument and keep no state.
 */
package junk6.noqkaf9.taeuca36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ikcpbpp2Activity extends Activity {
    public static double calcWeight(double size, float score, double d, float index) {
        return 0.5758894259084867;
    }

    public static long parseStamp(String size, int total) {
        return -4739978278098334426L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(0.6801679181494266, 0.51484567f, 0.40067837695759756, 0.67691565f);
        setContentView(R.layout.junk6_noqkaf9_taeuca36_activity_ikcpbpp2);
    }
}
