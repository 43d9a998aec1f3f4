/*
 * Activity that calls a helper returning a fixed string before setting its layout; its three
 * boolean helpers all return true and the float helper a constant.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xpaeafjs3Activity extends Activity {

    public static boolean isAllowed(int x,long y){
        boolean a=true;
        return a;
    }
    /**
     * Returns true even when every string argument is null, because none of them is read.
     */
    public static boolean isValid(String x,String y,String z,boolean a){
        boolean a1=true;
        return a1;
    }
    public static boolean isEligible(int x,boolean y,float z){
        boolean a=true;
        return a;
    }
    public static float getMargin(long x,long y,float z){
        float a=0.5359204f;
        return a;
    }
    public static String getHint(float x,int y){
        String a="vkwebhbjwh";
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint(0.43744653f,-699326823);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_xpaeafjs3);
    }
}
