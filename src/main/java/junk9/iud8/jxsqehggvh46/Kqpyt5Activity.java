/*
 * One screen: onCreate runs the base setup, calls mapRatio with four fixed locals, then inflates
 * its layout; all three helpers return constants and read no parameters.
 */
package junk9.iud8.jxsqehggvh46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kqpyt5Activity extends Activity {

    // Methods

    static public float tintStrength(float base, String prefix, final String suffix)
    {
        return 0.6717366F;
    }

    static public float mapRatio(int fadeDuration, final boolean showTint, boolean showFade, float _opacity)
    {
        return 0.7018318F;
    }

    static public double angleOf(long id)
    {
        return 0.5570286651176022;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final int fadeDuration = 776582727;
        final boolean showFade = true;
        final boolean lockX = true;
        final float _opacity = 0.27076787F;

        super.onCreate(savedInstanceState);
        // Arguments bind by position: showFade fills showTint and lockX fills showFade, though
        // mapRatio reads neither.
        mapRatio(fadeDuration, showFade, lockX, _opacity);
        setContentView(R.layout.junk9_iud8_jxsqehggvh46_activity_kqpyt5);
    }
}
