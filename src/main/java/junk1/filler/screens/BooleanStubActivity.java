/*
 * Activity that shows one fixed layout; onCreate calls a static helper whose result does not
 * depend on what it is passed, then inflates the layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class BooleanStubActivity extends Activity
{
    public BooleanStubActivity()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        checkFlag(1437721451, true);
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_duuqhvy9);
    }

    /**
     * Returns true for every number and flag, so its result cannot tell inputs apart.
     */
    public static boolean checkFlag(int number, boolean flag)
    {
        return true;
    }

    /**
     * Returns the same long for any inputs.
     */
    public static long longFor(int number, double value, float ratio)
    {
        return -1011117039470663699L;
    }
}
