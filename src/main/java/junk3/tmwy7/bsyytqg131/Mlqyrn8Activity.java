/*
 * Activity whose onCreate calls buildKey with a ratio, a negative index and a seed, discards the
 * string, then sets its layout; the helpers ignore their arguments.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mlqyrn8Activity extends Activity {
    public static String buildKey(double ratio, int index, long seed) {
        return "lhgvoy";
    }

    /**
     * Returns the same negative int for any index, so its result does not depend on the input at
     * all.
     */
    public static int clampIndex(int index) {
        return -1478627862;
    }

    public static long deriveTicks(float rate, String unit, boolean rounded, long base) {
        return -1834470325839135053L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.5065773229410084, -1421620513, 7932991978682241988L);
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_mlqyrn8);
    }
}
