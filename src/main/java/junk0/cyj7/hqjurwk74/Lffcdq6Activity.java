/*
 * Activity that calls a fixed-double helper before setting its layout; another helper always
 * returns true.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lffcdq6Activity extends Activity {

    public static boolean isOpen(){
        boolean a=true;
        return a;
    }
    public static double getPercent(int x){
        double a=0.037776589298839536d;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any int, including this one near Integer.MAX_VALUE, yields the same returned double.
        getPercent(2012046859);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_lffcdq6);
    }
}
