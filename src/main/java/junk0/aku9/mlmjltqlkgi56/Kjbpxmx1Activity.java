/*
 * Activity that calls an empty static method and then sets its layout; the remaining static
 * helpers either have empty bodies or return a fixed false.
 */
package junk0.aku9.mlmjltqlkgi56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kjbpxmx1Activity extends Activity {

    public static void refresh(){}
    public static void reportEvent(String x,int y,String z){}
    /**
     * Returns false for every input, including NaN floats or doubles.
     */
    public static boolean isEnabled(boolean x,float y,double z){
        boolean a=false;
        return a;
    }
    public static void applyOffset(float x,int y,long z,float a){}
    public static void logMessage(String x,boolean y,String z,long a){}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk0_aku9_mlmjltqlkgi56_activity_kjbpxmx1);
    }
}
