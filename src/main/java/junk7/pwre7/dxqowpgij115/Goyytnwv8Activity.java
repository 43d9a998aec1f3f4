/*
 * Passes a ratio and two ints to makeTitle, ignores the returned string, then inflates the layout.
 * computeStamp and makeTitle return fixed literals; notifyUpdate has an empty body and sends
 * nothing.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Goyytnwv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeTitle(0.77465165f , 1563359453, 272624059);
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_goyytnwv8);

    }

    public static long computeStamp(float ratio,String text,boolean flag) {
        return 270948629874680215L;
    }

    public static void notifyUpdate(String text,float ratio,double amount,long stamp) {

    }

    public static String makeTitle(float ratio,int first,int second) {
        return "fgs";
    }
}
