/*
 * Activity that calls defaultFloat before setting its layout; each of its four static helpers
 * returns a fixed literal, so no value here depends on inputs or on call order.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DefaultFloatActivity extends Activity
{
    public DefaultFloatActivity()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        defaultFloat();
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_ppgsff6);
    }

    /**
     * The double argument is not read; every input, NaN included, gives the same float.
     */
    public static float floatFor(double value)
    {
        return 0.33646703F;
    }

    public static float defaultFloat()
    {
        return 0.11785483F;
    }

    public static String textFor(String text, double value, long amount, double otherValue)
    {
        return "cgnkgw";
    }

    public static double defaultDouble()
    {
        return 0.9945202485214608;
    }
}
