/*
 * Shows one layout on creation after a priority lookup whose result is dropped.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bqehc3Activity extends Activity {

    /**
     * Returns the same negative int for every scale, stamp and pair of flags.
     */
    public static int detailPriority(float scale, long stamp, boolean first, boolean second) {
        return -713298591;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailPriority(0.726728F, 2111261688214884611L, false, false);
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_bqehc3);
    }
}
