/*
 * Activity that sets its layout and afterwards calls a helper returning a fixed long; the other
 * helpers return constant booleans or doubles.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kgdelx1Activity extends Activity {

    public static boolean isVisible(boolean x){
        boolean a=false;
        return a;
    }
    /**
     * Returns true, while isVisible returns false for either input.
     */
    public static boolean isActive(){
        boolean a=true;
        return a;
    }
    public static double getSpread(long x,String y,int z){
        double a=0.42241178721384065d;
        return a;
    }
    public static double getFactor(double x,boolean y){
        double a=0.9227855783478851d;
        return a;
    }
    public static long getSpan(double x,long y,long z,double a){
        long a1=8792180442183992144L;
        return a1;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_kgdelx1);
        // Both long literals fit in the signed 64-bit range; the call's result is the fixed value
        // from getSpan whatever is passed.
        getSpan(0.45459269247782874d,-4498090848276466100L,8317183011186822469L,0.899576268741618d);
    }
}
