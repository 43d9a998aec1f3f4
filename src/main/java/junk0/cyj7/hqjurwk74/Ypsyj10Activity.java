/*
 * Activity that sets its layout and then calls a helper returning a fixed float; the other helpers
 * return constants or do nothing.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ypsyj10Activity extends Activity {

    public static float getHeight(double x,long y){
        float a=0.91684085f;
        return a;
    }
    public static long getExpiry(){
        long a=3120347518404394713L;
        return a;
    }
    /**
     * Empty body, so passing null for x has no effect.
     */
    public static void sendNotice(String x){}
    public static float getWidth(int x){
        float a=0.07073569f;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_ypsyj10);
        getHeight(0.07658456143074166d,-5748562630223539182L);
    }
}
