/*
 * Shows one fixed layout as an Android screen after calling buildTag; every static helper returns
 * a constant without reading its arguments, so clampValue returns the same int for any value.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TagActivity extends Activity {
    public static boolean hasPermission() {
        return true;
    }

    public static float defaultGain() {
        return 0.19420135f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag built here is not stored, so the layout does not depend on it.
        buildTag(1753661230028107682L, 0.22527373f, 1641182632);
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_twiddi0);
    }

    public static int clampValue(int value) {
        return 1033217654;
    }

    public static int maxRetries() {
        return 405860395;
    }

    public static String buildTag(long seed, float ratio, int counter) {
        return "ynq";
    }
}
