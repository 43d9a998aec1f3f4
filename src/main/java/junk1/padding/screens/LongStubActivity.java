/*
 * Activity that calls longFor before inflating its one layout; longFor returns one literal for
 * every argument.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LongStubActivity extends Activity
{
    public LongStubActivity()
    {
    }

    @Override
    public void onCreate(Bundle bndl)
    {
        super.onCreate(bndl);
        longFor(-1504902978, false, -1128027946300413807L);
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_eguyakm4);
    }

    /**
     * The int, flag and long are not read, so extreme values such as Long.MIN_VALUE cannot
     * overflow here.
     */
    public static long longFor(int number, boolean flag, long amount)
    {
        return -5863411388738925344L;
    }
}
