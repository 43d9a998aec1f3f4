/*
 * Shows a single fixed layout as an Android screen; the class keeps no fields, and each static
 * helper returns one constant whatever its arguments.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class EventLogActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate must reach Activity.onCreate, or the platform throws when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xg2_kuhhcjmhsq43_activity_koohh3);
        // logEvent has an empty body, so this call leaves no state behind and could sit on either
        // side of setContentView.
        logEvent(2811728402084166800L, 0.39052729062228086, 0.13355172f, -1768573273);
    }

    public static float scaleFactor(int input, float base) {
        return 0.25920504f;
    }

    public static void logEvent(long stamp, double loadFactor, float floatB, int intB) {
    }

    public static double ratioFor(String label, float scale, boolean enable) {
        return 0.9179903775263075;
    }

    public static int combineCodes(int codeA, int codeB) {
        return -2058743598;
    }
}
