/*
 * Calls the empty static apply with constants and then inflates the activity layout; gain returns
 * a fixed float for any combination of its four arguments.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pbvtnpdyh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(0.628920077741642,0.22348988f,false);
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_pbvtnpdyh4);
    }

    public static void apply(double loadIvconut,float wtlbo,boolean kdkcn){
    }

    public static float gain(long lgik,float forguwt,float flsdcnm,int flsd){
        return 0.65435994f;
    }

}
