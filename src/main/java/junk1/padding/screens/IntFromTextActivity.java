/*
 * Activity that calls intFor with a long and a string before setting its layout; both static
 * helpers return a fixed value.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class IntFromTextActivity extends Activity
{
    public IntFromTextActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        intFor(7913763777580877436L, "asitnlsfww");
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_mlbig8);
    }

    /**
     * Neither parameter is read, so a null text does not throw.
     */
    public static int intFor(long amount, String text)
    {
        return -1637211061;
    }

    public static String textFor(int number)
    {
        return "ujocb";
    }
}
