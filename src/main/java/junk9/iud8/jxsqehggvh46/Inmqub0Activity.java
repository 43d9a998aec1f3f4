/*
 * One screen: onCreate runs the base setup, calls resetState, whose body is empty, then inflates
 * its layout; scoreDelta returns a constant.
 */
package junk9.iud8.jxsqehggvh46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Inmqub0Activity extends Activity {

    // Methods

    static public float scoreDelta(double k, double altitude)
    {
        // Neither argument is read.
        return 0.48485333F;
    }

    static public void resetState()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk9_iud8_jxsqehggvh46_activity_inmqub0);
    }
}
