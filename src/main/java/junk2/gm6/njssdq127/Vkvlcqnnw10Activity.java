/*
 * Screen that calls computeOpacity with literals, drops the float and inflates its layout; of its
 * five static helpers, two return constants and three have empty bodies.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vkvlcqnnw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOpacity(2885084033984181228L, true, true, 0.49059623f);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_vkvlcqnnw10);
    }
    public static String buildTag(int value, double footer, int width) {
        return "btwwvrl";
    }

    public static float computeOpacity(long footer, boolean ratio, boolean height, float seed) {
        return 0.9243071f;
    }

    public static void adjustBounds(double footer, double count) {
    }

    /**
     * Has no body, so nothing is cleared whatever value is passed.
     */
    public static void clearCache(long value) {
    }

    public static void showHint(int height, float floor, String base) {
    }
}
