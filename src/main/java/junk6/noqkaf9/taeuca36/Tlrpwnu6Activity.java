/*
 * Android screen that calls isReady and then inflates its layout in onCreate. The static helpers
 * keep no state: isReady always returns true, and mapMode, readOffset and fetchToken each return a
 * fixed value whatever is passed.
 */
package junk6.noqkaf9.taeuca36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tlrpwnu6Activity extends Activity {
    public static boolean isReady(float d, boolean timestamp, String label, long tag) {
        return true;
    }

    public static int mapMode(boolean timestamp) {
        return -272430508;
    }

    public static float readOffset() {
        return 0.7955521f;
    }

    public static String fetchToken() {
        return "unbfcgmh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.02777034f, false, "fen", 1376753874391121452L);
        setContentView(R.layout.junk6_noqkaf9_taeuca36_activity_tlrpwnu6);
    }
}
