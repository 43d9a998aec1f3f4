/*
 * Activity that passes two doubles and two flags to an empty static method before inflating its
 * layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class VoidArgsActivity extends Activity
{
    public VoidArgsActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        consume(0.18921285398283882, true, 0.5503720389132941, true);
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_qrvaxmfxa5);
    }

    /**
     * Empty body: the arguments are neither stored nor checked, so any values, NaN included, are
     * accepted.
     */
    public static void consume(double value, boolean flag, double otherValue, boolean otherFlag)
    {
    }
}
