/*
 * Shows one screen: onCreate calls the static hashToLong, drops its result, then inflates the
 * layout. Every static method here returns a fixed literal whatever its arguments, and the class
 * keeps no fields.
 */
package junk7.prq9.kiuemnx29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fmkikyo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashToLong(0.012574920046751092d , "tbj" , 0.32501054f);
        setContentView(R.layout.junk7_prq9_kiuemnx29_activity_fmkikyo0);

    }

    public static boolean checkValues(float ratio,double amount,String text,long stamp) {
        return false;
    }

    public static String describeFlag(boolean flag) {
        return "xervyxkk";
    }

    public static long getSeedOne() {
        return 7927814137131678946L;
    }

    /**
     * Returns the same long for any inputs, including a null text.
     */
    public static long hashToLong(double amount,String text,float ratio) {
        return 1974289528159051218L;
    }
}
