/*
 * Activity that inflates one layout on creation, then calls a static helper whose result is a
 * fixed float.
 */
package junk0.aku9.mlmjltqlkgi56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Amcshb0Activity extends Activity {

    /**
     * Ignores both arguments and always returns 0.902608f.
     */
    public static float calcRatio(float x,double y){
        float a=0.902608f;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_aku9_mlmjltqlkgi56_activity_amcshb0);
        calcRatio(0.8892327f,0.08580119846297063d);
    }
}
