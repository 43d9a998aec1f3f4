/*
 * Activity that calls one fixed-value helper and then sets its layout.
 */
package junk0.aku9.mlmjltqlkgi56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Utupygpja4Activity extends Activity {

    public static double getAngle(long x){
        double a=0.23696347195799394d;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long argument has no effect: getAngle returns the same double for any input.
        getAngle(4644851825188390611L);
        setContentView(R.layout.junk0_aku9_mlmjltqlkgi56_activity_utupygpja4);
    }
}
