/*
 * Android screen that calls a static gain helper before inflating its layout and drops the result.
 * The helpers share no state, and the nonce helper returns the same long on every call.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cayby7Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        normalizeGain(0.86204106f);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_cayby7);
    }

    public static float normalizeGain(float gain) {
        return 0.5412215f;
    }

    public static long generateNonce(boolean verbose, double prefix, int endpoint, String source) {
        return 8905797119416100774L;
    }

    public static void dispatchEvent(boolean backup, long seed) {
    }
}
