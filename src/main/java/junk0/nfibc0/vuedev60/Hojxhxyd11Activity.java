/*
 * Displays one layout after a size lookup. The offset, slope and density getters, like getSize,
 * each return one constant and ignore their arguments, so maxValue and maxSpread put no bound on
 * the results.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hojxhxyd11Activity extends Activity {

    public static float getOffsetValue(long amount, double increment, String label, boolean visible) {
        return 0.29271048F;
    }

    public static float getSlope(float base, int power, String multiplier, float maxValue) {
        return 0.40634233F;
    }

    public static float getDensity(long maxDensity, float spread, float maxSpread, double scalingFactor) {
        return 0.30213946F;
    }

    /**
     * Any name, including null, yields the same int, since the parameter is never dereferenced.
     */
    public static int getSize(String name) {
        return 1339020036;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSize("puygpbc");
        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_hojxhxyd11);
    }
}
