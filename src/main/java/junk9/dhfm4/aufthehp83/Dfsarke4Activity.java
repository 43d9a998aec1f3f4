/*
 * One screen: onCreate runs the base setup, calls isReady with four fixed locals, then inflates
 * its layout resource; neither static helper reads its arguments.
 */
package junk9.dhfm4.aufthehp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dfsarke4Activity extends Activity {

    // Methods

    public static boolean isReady(long a, long b, float x, final long c)
    {
        // Every call returns false, whatever is passed.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final long waitTime = 7794949296440276383L;
        final long spentTime = 5614364519602372320L;
        final float _opacity = 0.619277F;
        final long timeout = 7514906630219694939L;

        super.onCreate(savedInstanceState);
        isReady(waitTime, spentTime, _opacity, timeout);
        setContentView(R.layout.junk9_dhfm4_aufthehp83_activity_dfsarke4);
    }

    public static int computeCode(final int k, final long id)
    {
        // The arguments are ignored, so each call yields this same code.
        return -51243214;
    }
}
