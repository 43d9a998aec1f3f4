/*
 * Displays one layout on creation and then calls a static flag helper; every static method here
 * ignores its arguments, returning a fixed constant or nothing, and no fields are shared between
 * them.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenElevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_rmmndeiwx11);
        // Runs after setContentView, so the layout already exists when it is called; its body is
        // empty.
        applyFlag(false);
    }


    public static long deriveKey(int index, double value) {
        return -3211360976809883158L;
    }

    public static float normalizeValue(float value) {
        return 0.13358068F;
    }

    public static void clearCache() {
    }

    public static void applyFlag(boolean flag) {
    }

    public static int resolveCode(boolean enabled, double value, String text) {
        return 748484440;
    }

}
