/*
 * Activity that only inflates its layout; its one static method has an empty body and reads none
 * of its three arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class EmptyActivity extends Activity
{
    public EmptyActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_atgyjitgo0);
    }

    public static void consume(boolean flag, double value, float ratio)
    {
    }
}
