/*
 * Activity that calls a static helper returning a constant and then shows its single layout; the
 * other static helper also ignores its arguments and returns a constant.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DoubleStubActivity extends Activity
{
    public DoubleStubActivity()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Runs before setContentView, but it reads and changes no state, so this order has no
        // effect on the screen.
        defaultDouble();
        setContentView(R.layout.junk1_orvmhy5_iriflsuwwv101_activity_axaqoanmc6);
    }

    public static double doubleFor(String text, double first, double second)
    {
        return 0.07471358401427519;
    }

    public static double defaultDouble()
    {
        return 0.932224762481778;
    }
}
