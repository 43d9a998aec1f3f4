/*
 * Activity that calls a constant-returning helper and then sets its layout on creation.
 */
package junk0.aku9.mlmjltqlkgi56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bganl2Activity extends Activity {

    public static double getRatio(){
        double a=0.433798803715409d;
        return a;
    }
    /**
     * Returns -534061842 for either boolean value; onCreate does not call it.
     */
    public static int getCode(boolean x){
        int a=-534061842;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk0_aku9_mlmjltqlkgi56_activity_bganl2);
    }
}
