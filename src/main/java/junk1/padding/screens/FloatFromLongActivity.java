/*
 * Activity that calls floatForAmount with fixed numbers before inflating its layout; that helper
 * and the two others return literals, so the call leaves no state behind.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FloatFromLongActivity extends Activity
{
    public FloatFromLongActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        // Neither the int nor the long is read, so changing these numbers changes nothing.
        floatForAmount(1787927131, -938372027078058473L);
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_vmrewsdb1);
    }

    public static String defaultText()
    {
        return "vfdol";
    }

    public static float floatFor(float ratio, double value, String text)
    {
        return 0.32426405F;
    }

    public static float floatForAmount(int number, long amount)
    {
        return 0.064900815F;
    }
}
