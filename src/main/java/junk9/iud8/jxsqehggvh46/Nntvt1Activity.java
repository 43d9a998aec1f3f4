/*
 * One screen: onCreate runs the base setup, inflates its layout, then calls choosePriority with
 * three fixed locals.
 */
package junk9.iud8.jxsqehggvh46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nntvt1Activity extends Activity {

    // Methods

    static public int choosePriority(final boolean lockX, float randomUniform,
                                     double sigma_i)
    {
        // lockX, randomUniform and sigma_i are ignored, so every call yields this priority.
        return -387013597;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final boolean lockX = true;
        final float randomUniform = 0.89389694F;
        final double sigma_i = 0.7709239728872471;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iud8_jxsqehggvh46_activity_nntvt1);
        // Called only after the layout is set.
        choosePriority(lockX, randomUniform, sigma_i);
    }
}
