/*
 * Activity that calls a helper returning a fixed double before setting its layout; the other
 * helpers return constants or have empty bodies.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qhwmjn9Activity extends Activity {

    public static double getSpeed(long x,float y,double z){
        double a=0.22582819951490285d;
        return a;
    }
    public static long getTicks(float x,double y,float z,boolean a){
        long a1=847519003218282008L;
        return a1;
    }
    /**
     * Empty body, so a null z or any numeric values are accepted without effect.
     */
    public static void applyShift(int x,double y,String z,double a){}
    public static float getOpacity(){
        float a=0.31403744f;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed(-1687727845952578629L,0.8905137f,0.46372438629190593d);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_qhwmjn9);
    }
}
