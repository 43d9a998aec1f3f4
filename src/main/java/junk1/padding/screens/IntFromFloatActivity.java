/*
 * Activity that calls intFor before setting its layout; intFor, longFor and floatFor each return
 * one literal, independent of what they receive.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class IntFromFloatActivity extends Activity
{
    public IntFromFloatActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        // The call has no side effect, so reordering it around setContentView would not change
        // what the screen shows.
        intFor(1418306610, 0.892293F);
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_yfebpail3);
    }

    public static long longFor(String text, boolean flag)
    {
        return 6991009168437271674L;
    }

    public static int intFor(int number, float ratio)
    {
        return 720942908;
    }

    public static float floatFor(long amount)
    {
        return 0.95134187F;
    }
}
