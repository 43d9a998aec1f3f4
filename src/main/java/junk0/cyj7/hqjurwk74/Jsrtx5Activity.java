/*
 * Activity that calls a helper returning a fixed long before setting its layout; the other static
 * helpers map any arguments to constant longs, strings or a float.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jsrtx5Activity extends Activity {

    public static long getWindow(boolean x,int y,double z){
        long a=8051983614900604629L;
        return a;
    }
    /**
     * The fourth parameter is named a, so the local string uses a1; all four arguments are
     * ignored.
     */
    public static String getSuffix(float x,float y,float z,double a){
        String a1="bbb";
        return a1;
    }
    public static long getCount(String x,double y,float z){
        long a=-1327510964831944449L;
        return a;
    }
    public static String getPrefix(int x){
        String a="hbiovfimd";
        return a;
    }
    public static float getDensity(long x,int y){
        float a=0.8169451f;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount("fchhi",0.12287243254483438d,0.53475124f);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_jsrtx5);
    }
}
