/*
 * onCreate calls computeCode with fixed arguments, discards the long, and then inflates the
 * layout. Each static method returns a literal of its declared type and reads none of its
 * parameters, so results never depend on input.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Brelyacy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(-1777956761, 0.41155987033449337d , "yymykgv" , 662701431);
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_brelyacy0);

    }

    public static double estimateLevel(long stamp,int count) {
        return 0.32424723152200885d;
    }

    public static long computeCode(int first,double amount,String text,int second) {
        return -3763578006026918937L;
    }

    public static float measureWeight(long first,String text,long second,boolean flag) {
        return 0.50910217f;
    }

    /**
     * The low and high bounds are not compared, so an inverted range returns the same text.
     */
    public static String describeRange(float first,float second,double low,double high) {
        return "dkrfuudl";
    }
}
