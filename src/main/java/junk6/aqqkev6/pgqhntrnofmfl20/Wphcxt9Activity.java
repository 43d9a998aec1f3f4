/*
 * Shows a fixed layout on creation, then calls a static helper whose double result is not used.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wphcxt9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_wphcxt9);
        // This call comes after setContentView, but meterFor touches no views, so swapping the two
        // calls would change nothing.
        meterFor(-413530150, 3083648976470746164L, false);
    }

    /**
     * Returns the same double for any sample, timestamp or flag.
     */
    public static double meterFor(int sample, long timestamp, boolean active) {
        return 0.2779598228788529;
    }
}
