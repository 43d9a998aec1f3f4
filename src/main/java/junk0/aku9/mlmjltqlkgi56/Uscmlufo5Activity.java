/*
 * Activity that calls a constant-returning helper with literal arguments before inflating its
 * layout.
 */
package junk0.aku9.mlmjltqlkgi56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uscmlufo5Activity extends Activity {

    public static float getGain(float x){
        float a=0.56963545f;
        return a;
    }
    /**
     * Returns 0.6671776149573115 whatever the flag, double or long; the arguments passed from
     * onCreate do not change it.
     */
    public static double getOffset(boolean x,double y,long z){
        double a=0.6671776149573115d;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(true,0.3834302321963262d,-2149978237915530923L);
        setContentView(R.layout.junk0_aku9_mlmjltqlkgi56_activity_uscmlufo5);
    }
}
