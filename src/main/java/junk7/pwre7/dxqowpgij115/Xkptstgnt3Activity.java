/*
 * Calls measureMatch with two strings and a flag, discards the double, then inflates the layout.
 * The five static methods each return a fixed literal of their declared type, so results never
 * change with the arguments.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xkptstgnt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureMatch("nenjp" , true , "pctptjbvu");
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_xkptstgnt3);

    }

    public static double measureMatch(String first,boolean flag,String second) {
        return 0.13481116157770434d;
    }

    /**
     * The result is a fixed negative int regardless of stamp, count or flag.
     */
    public static int countSlots(long stamp,int count,boolean flag) {
        return -20868918;
    }

    public static float scaleValue(double amount,float ratio) {
        return 0.70167416f;
    }

    public static long packId(String text,boolean flag,long stamp) {
        return -3883669792822569222L;
    }

    public static String buildName(double first,double second) {
        return "qkhnpo";
    }
}
