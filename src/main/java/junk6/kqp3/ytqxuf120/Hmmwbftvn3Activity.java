/*
 * Sets a fixed layout on creation, then calls sampleGain, which returns a single float constant
 * and reads none of its multiplier, label, seed or limit arguments.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hmmwbftvn3Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_hmmwbftvn3);
        sampleGain(0.026398720998654368, "eqamucesmi", 7299607653623041273L, -583490691);
    }

    public static float sampleGain(double multiplier, String label, long seed, int limit) {
        return 0.4779423F;
    }
}
