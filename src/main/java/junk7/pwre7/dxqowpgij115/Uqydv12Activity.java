/*
 * Calls buildHeader with a flag and a double, keeps nothing, then inflates the layout. Every
 * static method returns a fixed literal; isValid returns false for any stamp, amount and text,
 * null text included.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uqydv12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildHeader(false , 0.5915144085557d);
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_uqydv12);

    }

    public static String buildHeader(boolean flag,double amount) {
        return "didgexex";
    }

    public static double calcRatio(float first,float second,double amount,int count) {
        return 0.3163022062231542d;
    }

    public static String formatMessage(float ratio,long stamp) {
        return "dpaexrmf";
    }

    /**
     * Every code, zero or negative, gets the same label.
     */
    public static String getCodeLabel(long code) {
        return "rqb";
    }

    public static boolean isValid(long stamp,double amount,String text) {
        return false;
    }
}
