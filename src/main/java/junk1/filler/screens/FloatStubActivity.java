/*
 * Activity that calls a single float helper before inflating its one layout; the helper returns
 * the same literal for every input.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FloatStubActivity extends Activity
{
    public FloatStubActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        // Any strings or number, null included, give the same result, because floatFor reads none
        // of its parameters.
        floatFor("isrxsr", "gtxgadybmd", 1701062818);
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_hbjsaht5);
    }

    public static float floatFor(String text, String otherText, int number)
    {
        return 0.4844241F;
    }
}
