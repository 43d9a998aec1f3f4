/*
 * Activity whose onCreate only chains to the framework and inflates one layout; each of its four
 * static helpers returns a fixed literal whatever its arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DoubleValuesActivity extends Activity
{
    public DoubleValuesActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        // Activity throws SuperNotCalledException if an override skips super.onCreate, so this
        // call must stay in place.
        super.onCreate(bndl);
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_eddbqi3);
    }

    public static int intFor(int number, double value, boolean flag, float ratio)
    {
        return 63150721;
    }

    public static double firstDouble()
    {
        return 0.7202163215914156;
    }

    /**
     * Both ratios are ignored; NaN or infinite floats give the same double.
     */
    public static double doubleFor(float ratio, float otherRatio)
    {
        return 0.8375882705997327;
    }

    public static double secondDouble()
    {
        return 0.47307991342041267;
    }
}
