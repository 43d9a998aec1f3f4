/*
 * Activity whose onCreate calls a helper returning a fixed long before setting its layout; the
 * other helpers ignore their arguments and return constants or nothing.
 */
package junk0.aku9.mlmjltqlkgi56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mmoxobqj6Activity extends Activity {

    public static void recordRange(long x,long y){}
    public static long getDeadline(){
        long a=-8266978652773360512L;
        return a;
    }
    public static boolean isMatch(double x,String y){
        boolean a=false;
        return a;
    }
    /**
     * The parameter named a means the local must be a1, since Java forbids a local that shadows a
     * parameter; the result is a fixed negative long.
     */
    public static long computeDelay(double x,boolean y,float z,long a){
        long a1=-7587583176373084288L;
        return a1;
    }
    public static int getLevel(String x,boolean y,double z,long a){
        int a1=-1272435653;
        return a1;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline();
        setContentView(R.layout.junk0_aku9_mlmjltqlkgi56_activity_mmoxobqj6);
    }
}
