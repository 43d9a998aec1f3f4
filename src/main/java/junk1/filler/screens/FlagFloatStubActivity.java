/*
 * Activity that calls a float helper returning a constant and then inflates its layout; both
 * static helpers ignore their inputs and return literals.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FlagFloatStubActivity extends Activity
{
    public FlagFloatStubActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        // The helper has no side effects, so calling it before the layout is set changes nothing
        // visible.
        floatFor(true, "pheumbxoy");
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_wyuhn2);
    }

    public static boolean checkValues(long first, int number, long second, long third)
    {
        return true;
    }

    public static float floatFor(boolean flag, String text)
    {
        return 0.5052635F;
    }
}
