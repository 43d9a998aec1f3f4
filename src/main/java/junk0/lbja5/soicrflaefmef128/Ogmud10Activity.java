/*
 * Displays one fixed layout after first calling getCapacity; the three static helpers hold no
 * state, and their results never depend on their arguments.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ogmud10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCapacity(-1829748019);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_ogmud10);
    }

    public static float getMultiplier(String suffix, boolean reverse, int maxLevel, String category) {
        return 0.000011503696f;
    }

    /**
     * Returns the same negative count for any weightFactor.
     */
    public static int getCapacity(int weightFactor) {
        return -107298021;
    }

    public static void applyLabel(String label) {
    }

}
