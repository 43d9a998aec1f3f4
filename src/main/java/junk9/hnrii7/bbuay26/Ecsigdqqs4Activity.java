/*
 * One screen: onCreate runs the base setup, passes a fixed value and flag to setHighlight, whose
 * body is empty, then inflates its layout; the three other helpers each return a constant.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ecsigdqqs4Activity extends Activity {

    // Methods

    public static void setHighlight(float _opacity, final boolean value)
    {
    }

    public static double estimateCost(final long b, String label, float _opacity, double weight)
    {
        return 0.9595053067721375;
    }

    public static float blendRatio(final int counter, final int target)
    {
        return 0.78607255F;
    }

    public static int rankScore(float value, double rate, float index)
    {
        return -453091684;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final float value = 0.83577704F;
        final boolean showLabel = true;

        super.onCreate(savedInstanceState);
        // Arguments bind by position: value fills the _opacity parameter and showLabel fills the
        // value parameter.
        setHighlight(value, showLabel);
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_ecsigdqqs4);
    }
}
