/*
 * Shows one fixed layout as an Android screen; the static helpers share no state, recordTiming
 * does nothing, and the rest each return one constant whatever arguments they get.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class StateLabelActivity extends Activity {
    public static boolean isValidToken(String token, long expiry) {
        return true;
    }

    /**
     * Returns the same string for any flag and label, a null label included, since neither
     * parameter is read.
     */
    public static String describeState(boolean enabled, String label) {
        return "hvyuinfogl";
    }

    public static float measureWeight(boolean enabled, int base, boolean inverted, long delta) {
        return 0.33018887f;
    }

    public static void recordTiming(long samples, float jitter, double baseline, float ratio) {
    }

    public static float computeScale(double ratio, long iterations, boolean reverse, int offset) {
        return 0.0116785765f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The described state is not kept, so this call runs before layout inflation without
        // shaping it.
        describeState(false, "uxqggn");
        setContentView(R.layout.junk3_xg2_kuhhcjmhsq43_activity_dmgkr1);
    }
}
