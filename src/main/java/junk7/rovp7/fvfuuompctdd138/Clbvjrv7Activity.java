/*
 * Shows a screen inflated from one layout resource. The static helpers return fixed values
 * whatever their arguments and keep no state, so the order they are called in doesn't matter.
 */
package junk7.rovp7.fvfuuompctdd138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Clbvjrv7Activity extends Activity {

    public static float scaleValue(int input, float fallback) {
        return 0.7614252f;
    }

    public static void reset() {
        return;
    }

    public static int computeChecksum(int seed, int input) {
        return 858874466;
    }

    public static String buildToken(String seedPart, String ignoredPart, int noiseValue, long fallbackId) {
        return "iivmmreedh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildToken returns the same string for any input and changes nothing, so it has no
        // effect on the screen.
        buildToken("sufifajrc", "nogch", -1723754464, -8806597479639861263L);
        setContentView(R.layout.junk7_rovp7_fvfuuompctdd138_activity_clbvjrv7);
    }
}
