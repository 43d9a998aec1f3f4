/*
 * Calls verifyBounds with a long and two doubles, drops its boolean, and then sets the layout; the
 * logging and reporting helpers have empty bodies.
 */
package junk0.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class BoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyBounds(-4986188696822070257L, 0.38665652742513557, 0.25600632048852723);
        setContentView(R.layout.junk0_vo3_bckgyvtfiho123_activity_tkdpw0);
    }

    public static void logMessage(final String metric) {

    }

    public static void reportValue(final double limit) {

    }

    /**
     * Reports true without comparing level, delta or seed.
     */
    public static boolean verifyBounds(final long level, final double delta, final double seed) {

        return true;
    }
}
