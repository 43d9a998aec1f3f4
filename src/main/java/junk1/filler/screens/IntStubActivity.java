/*
 * Activity that calls defaultInt before inflating its layout; its static helpers return fixed
 * literals, and the two consume methods have empty bodies, so none of them change any state.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class IntStubActivity extends Activity
{
    public IntStubActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        defaultInt();
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_pclls8);
    }

    public static double doubleFor(double value, int number, String text)
    {
        return 0.4796088638422501;
    }

    public static double doubleForRatio(float ratio)
    {
        return 0.37697480689780316;
    }

    public static int defaultInt()
    {
        return -712483356;
    }

    /**
     * Empty body: the argument is accepted and dropped, so any int, negatives included, is fine.
     */
    public static void consume(int number)
    {
    }

    public static void consumeFlag(boolean flag)
    {
    }
}
