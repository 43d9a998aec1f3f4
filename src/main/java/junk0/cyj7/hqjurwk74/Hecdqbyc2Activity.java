/*
 * Activity that calls a helper returning a fixed float, then inflates its layout; a second helper
 * returns false.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hecdqbyc2Activity extends Activity {

    /**
     * Local is named a1 because a is already the float parameter; the result is false for all
     * inputs.
     */
    public static boolean isReady(double x,boolean y,int z,float a){
        boolean a1=false;
        return a1;
    }
    public static float getBias(String x,int y,long z){
        float a=0.34854943f;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias("hfeb",-762636146,-4065317684518001572L);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_hecdqbyc2);
    }
}
