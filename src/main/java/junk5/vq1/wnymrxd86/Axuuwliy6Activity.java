/*
 * Activity that calls an empty settings hook and then sets its layout; the two format helpers
 * return fixed strings whatever their arguments, and the settings and brightness methods have
 * empty bodies.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Axuuwliy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySetting(-1235813349, "jnahq", false);
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_axuuwliy6);
    }
    public static String formatPrice(double level) {
        return "jvl";
    }
    public static String formatIndex(int offset) {
        return "hngit";
    }
    public static void applySetting(int index, String key, boolean flag) {
    }
    /**
     * The scale argument is not applied to anything, so calls have no visible effect.
     */
    public static void updateBrightness(float scale) {
    }
}
