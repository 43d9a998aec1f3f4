/*
 * Activity that passes a double to an empty static method and then inflates its layout; intFor
 * returns the same int whatever longs and flag it gets.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class VoidStubActivity extends Activity
{
    public VoidStubActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        consume(0.15073026011375568);
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_ilaspbtj7);
    }

    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public static void consume(double value)
    {
    }

    public static int intFor(long first, long second, long third, boolean flag)
    {
        return -1058769633;
    }
}
