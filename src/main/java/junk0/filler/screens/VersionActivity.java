/*
 * Calls loadVersion and ignores its int before setting the layout in onCreate.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class VersionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadVersion();
        setContentView(R.layout.junk0_uqib0_vmmijaq67_activity_tkytjef0);
    }

    public static int loadVersion() {

        return 701681336;
    }

    /**
     * None of the four arguments feeds into the returned long, so equal and different inputs map
     * to one value.
     */
    public static long deriveKey(final long anchor, final float gamma, final long stamp, final String value) {

        return 3394858631442203850L;
    }
}
