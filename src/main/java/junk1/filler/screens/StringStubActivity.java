/*
 * Activity that calls a string helper and then shows its layout; textFor returns one fixed string
 * and checkValues returns true, both regardless of arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class StringStubActivity extends Activity
{
    public StringStubActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        // The call reads and writes no state, so it has no bearing on the layout set next.
        textFor(0.39318267951247354, "god");
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_uiqclwd1);
    }

    public static boolean checkValues(double value, float ratio, float otherRatio, int number)
    {
        return true;
    }

    public static String textFor(double value, String text)
    {
        return "kjxhjvb";
    }
}
