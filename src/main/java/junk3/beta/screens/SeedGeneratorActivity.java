/*
 * Shows one fixed layout as an Android screen after calling generateSeed; the helpers keep no
 * state and each returns one constant, so generateSeed gives the same seed for every salt.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SeedGeneratorActivity extends Activity {
    public static long generateSeed(int salt) {
        return -4719102031922124532L;
    }

    public static double normalize(long counter, float bias, boolean inverse) {
        return 0.5138341005883331;
    }

    public static float interpolate(double ratio, int strength, double drift) {
        return 0.5701018f;
    }

    /**
     * The name is the same string for any id, emotion and version numbers, null included.
     */
    public static String renderName(long id, String emotion, int major, int minor) {
        return "nncnlhlwo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateSeed(-140228201);
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_umaslivd9);
    }
}
