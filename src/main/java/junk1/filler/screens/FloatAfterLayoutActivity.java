/*
 * Activity that inflates its layout first and only then calls a static float helper; that helper,
 * like the other four static methods here, returns a literal that does not depend on its
 * arguments.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FloatAfterLayoutActivity extends Activity
{
    public FloatAfterLayoutActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_edafa4);
        // floatFor touches no views or fields, so running it after setContentView rather than
        // before makes no difference.
        floatFor(true, false, 0.5295084968602622, "xrigbtdy");
    }

    public static int intFor(double value, String text, int number, String otherText)
    {
        return -131156200;
    }

    public static String defaultText()
    {
        return "rcswtpmre";
    }

    public static float floatFor(boolean flag, boolean otherFlag, double value, String text)
    {
        return 0.2978325F;
    }

    /**
     * Returns the same string; the flag, value and amount are not read.
     */
    public static String textFor(boolean flag, double value, long amount)
    {
        return "gmiljwqivp";
    }

    public static int intForRatio(float ratio)
    {
        return -89480931;
    }
}
