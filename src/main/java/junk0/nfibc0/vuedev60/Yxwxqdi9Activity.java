/*
 * Shows one layout after calling getRotation and dropping its value. The signature, quality and
 * rotation helpers keep no state, and each yields a fixed result for any arguments.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yxwxqdi9Activity extends Activity {

    /**
     * key, salt and actor are never combined, so every call gives the same long.
     */
    public static long getSignature(String key, String salt, String actor) {
        return 1992741443603511155L;
    }

    public static float getQuality(int width, long height, float middle, float scale) {
        return 0.46528405F;
    }

    public static double getRotation(String name, long seed, boolean reset) {
        return 0.24145017677593905;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed and reset flag have no effect on the returned double.
        getRotation("tifs", -5594206198008481408L, true);

        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_yxwxqdi9);
    }
}
