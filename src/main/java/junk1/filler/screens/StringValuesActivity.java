/*
 * Activity that only inflates its layout in onCreate; its two static helpers each map any input to
 * a single fixed string.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class StringValuesActivity extends Activity
{
    public StringValuesActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_oarrfbgt0);
    }

    public static String textFor(int number)
    {
        return "wuni";
    }

    /**
     * Any long, zero or negative included, gives the same string.
     */
    public static String textForAmount(long amount)
    {
        return "ltgaoqigd";
    }
}
