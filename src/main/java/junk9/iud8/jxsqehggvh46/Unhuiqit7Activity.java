/*
 * One screen: onCreate runs the base setup, passes four fixed values to recordEvent, whose body is
 * empty, then inflates its layout; lineSpacing returns a constant.
 */
package junk9.iud8.jxsqehggvh46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Unhuiqit7Activity extends Activity {

    // Methods

    static public void recordEvent(long dt, final int code, int fadeDuration, double coef)
    {
    }

    static public float lineSpacing(final int min, boolean showTint, long time, boolean ok)
    {
        return 0.4982583F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final int max = 354436687;
        final int duration = 917437135;
        final long entryMoment = -6912525501552303121L;
        final double colorWeight = 0.8399676157458664;

        super.onCreate(savedInstanceState);
        // Arguments bind by position: entryMoment fills dt, max fills code and duration fills
        // fadeDuration.
        recordEvent(entryMoment, max, duration, colorWeight);
        setContentView(R.layout.junk9_iud8_jxsqehggvh46_activity_unhuiqit7);
    }
}
