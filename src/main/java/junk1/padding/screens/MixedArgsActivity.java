/*
 * Activity that hands an int, a long and a float to an empty consume method before setting its
 * layout; the four other static helpers each return a literal regardless of input.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class MixedArgsActivity extends Activity
{
    public MixedArgsActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        // The call has no effect because consume's body is empty.
        consume(642760721, -8262803516277107823L, 0.5432482F);
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_yoeovhrh10);
    }

    public static long longFor(double value)
    {
        return -1217351204482319458L;
    }

    public static float defaultFloat()
    {
        return 0.7783343F;
    }

    public static void consume(int number, long amount, float ratio)
    {
    }

    /**
     * A null text is accepted, since neither argument is read.
     */
    public static int intFor(String text, boolean flag)
    {
        return -1280733230;
    }

    /**
     * Returns the same string for all flag combinations and any ratio or text.
     */
    public static String textFor(float ratio, boolean flag, boolean otherFlag, String text)
    {
        return "yvjjllao";
    }
}
