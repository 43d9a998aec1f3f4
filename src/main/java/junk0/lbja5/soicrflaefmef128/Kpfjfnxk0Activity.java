/*
 * Creates a screen from one fixed layout after calling getOpacity with literal values; each static
 * helper ignores its parameters, and none shares state.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kpfjfnxk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity(227312822,"ttaowdcbj",1676759214);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_kpfjfnxk0);
    }

    public static float getOpacity(int multiplier, String category, int maxLevel) {
        return 0.045892120f;
    }

    public static double computeFactor(boolean strict, long threshold, String category, int priority) {
        return 0.502158117908171300000;
    }

    /**
     * Has an empty body, so the four values passed in are not stored anywhere and no relation
     * between the min and max factors is checked.
     */
    public static void adjustBounds(float minFactor, float maxFactor, float springiness, double resistance) {
    }

}
