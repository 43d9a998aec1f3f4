/*
 * Activity that passes two longs and a double to an empty consume method and then inflates its
 * layout; the remaining helpers either return fixed literals or, like consumeValue, do nothing.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LongArgsActivity extends Activity
{
    public LongArgsActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        // consume has an empty body, so these arguments can take any value without affecting the
        // screen.
        consume(5628308245312398748L, 0.10938350721074452, -6832230770385578718L);
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_woodmxlqe7);
    }

    public static String textFor(String text, String otherText)
    {
        return "bbahw";
    }

    public static void consume(long first, double value, long second)
    {
    }

    public static long defaultLong()
    {
        return 7544918050741559318L;
    }

    /**
     * Returns the same long for all four combinations of the two flags.
     */
    public static long longFor(boolean flag, boolean otherFlag)
    {
        return 7445757519710345641L;
    }

    public static void consumeValue(int number, double value)
    {
    }
}
