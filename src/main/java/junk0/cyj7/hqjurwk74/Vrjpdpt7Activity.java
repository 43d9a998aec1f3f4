/*
 * Activity that calls a fixed-double helper with literal arguments and then sets its layout.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vrjpdpt7Activity extends Activity {

    /**
     * Named a1 because a is the int parameter; returns 0.11703847413997681 for any input.
     */
    public static double getAlpha(boolean x,String y,double z,int a){
        double a1=0.11703847413997681d;
        return a1;
    }
    public static void updateLayer(String x,float y,float z,double a){}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(true,"flao",0.8537140268067617d,674461981);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_vrjpdpt7);
    }
}
