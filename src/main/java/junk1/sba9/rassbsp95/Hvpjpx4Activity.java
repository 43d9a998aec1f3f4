/*
 * On creation, calls pmp with fixed literals before inflating its layout. pmp, downTime, startTime
 * and label are static and each returns one hard-coded value, so their parameters never affect a
 * result.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hvpjpx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the view hierarchy does not exist yet during this call.
        pmp(3573477197158256764l,0.9201098f,0.6050240710547677,0.5850591f);
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_hvpjpx4);
    }

    public static int pmp(long tums_mp,float defaultScrubWidth,double vocalParentWidth,float tumbDistanceY){
        return 82147371;
    }

    public static boolean downTime(int resId,String init,int downTime,int down){
        return true;
    }

    public static int startTime(){
        return 1230580090;
    }

    public static String label(String text,float ratio,double value){
        return "gwlvpyyxmq";
    }

}
