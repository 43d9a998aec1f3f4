/*
 * Activity that calls a helper returning a fixed int before setting its layout; four other static
 * helpers return constant floats, longs or strings.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Beoymwo12Activity extends Activity {

    public static float getScore(String x){
        float a=0.3039037f;
        return a;
    }
    public static long getStamp(float x,float y,int z){
        long a=5802076141187331226L;
        return a;
    }
    /**
     * Null or empty x is accepted, since neither argument is read; the result is always 772622417.
     */
    public static int getIndex(String x,float y){
        int a=772622417;
        return a;
    }
    public static String getTag(String x,boolean y){
        String a="qhuwgfwm";
        return a;
    }
    public static String getNote(boolean x){
        String a="vini";
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex("stiurmu",0.31679314f);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_beoymwo12);
    }
}
