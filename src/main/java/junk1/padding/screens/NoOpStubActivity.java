/*
 * Activity that calls an empty method and then inflates its layout; longFor returns one fixed long
 * whatever it receives.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class NoOpStubActivity extends Activity
{
    public NoOpStubActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        // doNothing has an empty body, so this line has no effect on onCreate.
        doNothing();
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_fxpyp2);
    }

    public static void doNothing()
    {
    }

    public static long longFor(boolean flag, int number, String text)
    {
        return -4656399628082909784L;
    }
}
