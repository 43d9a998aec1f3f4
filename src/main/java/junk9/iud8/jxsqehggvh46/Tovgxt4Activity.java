/*
 * One screen: onCreate runs the base setup, inflates its layout, then calls opacityLevel; both
 * helpers return constants regardless of their arguments.
 */
package junk9.iud8.jxsqehggvh46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tovgxt4Activity extends Activity {

    // Methods

    static public double opacityLevel(final boolean lockY)
    {
        // lockY is not read, so true and false give the same level.
        return 0.8344629385805596;
    }

    static public float sizeRatio(int fadeDuration, float altitude)
    {
        return 0.12668467F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iud8_jxsqehggvh46_activity_tovgxt4);
        opacityLevel(false);
    }
}
