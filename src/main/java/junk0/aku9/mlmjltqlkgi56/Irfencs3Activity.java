/*
 * Activity that sets one layout on creation and then calls a helper returning a fixed long; the
 * other static members return fixed values or do nothing.
 */
package junk0.aku9.mlmjltqlkgi56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Irfencs3Activity extends Activity {

    public static float getWeight(){
        float a=0.98336f;
        return a;
    }
    public static String getTitle(int x){
        String a="qdxmt";
        return a;
    }
    public static long getTimestamp(){
        long a=-1675370979260707671L;
        return a;
    }
    /**
     * Empty body: both arguments are ignored.
     */
    public static void logInterval(long x,long y){}
    /**
     * Returns the same string for every combination of arguments.
     */
    public static String getLabel(boolean x,int y){
        String a="gwjimjo";
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_aku9_mlmjltqlkgi56_activity_irfencs3);
        getTimestamp();
    }
}
