/*
 * Activity that calls a no-argument helper returning a fixed negative long, then sets its layout;
 * two more helpers return constants.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pbmgabsr0Activity extends Activity {

    public static long getSeed(){
        long a=-896384662747835158L;
        return a;
    }
    public static double getRadius(int x,long y){
        double a=0.4501849877948113d;
        return a;
    }
    /**
     * Returns -845958383 for every combination of the four arguments.
     */
    public static int getMode(int x,long y,boolean z,double a){
        int a1=-845958383;
        return a1;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_pbmgabsr0);
    }
}
