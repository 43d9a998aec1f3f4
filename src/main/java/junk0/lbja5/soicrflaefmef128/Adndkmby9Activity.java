/*
 * Creates a screen with one fixed layout after calling isEnabledForLevel; the five static helpers
 * each return a literal or do nothing, and none keeps state, so they can be called in any order.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Adndkmby9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledForLevel(0.77953774f,0.53619593300959990000,467169909);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_adndkmby9);
    }

    public static double getRatioFromTicks(long ticks) {
        return 0.06187358909355900000;
    }

    public static double computeSpread(int priority, String category, double baseValue) {
        return 0.402265668099763400000;
    }

    public static float getWeightFactor(long ticks, int priority, String category) {
        return 0.96787274f;
    }

    /**
     * Always true, whatever threshold, limit or level is passed, so a caller that branches on it
     * takes the enabled path.
     */
    public static boolean isEnabledForLevel(float levelThreshold, double limit, int maxLevel) {
        return true;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void applyAdjustment(int level, float factor, boolean enabled) {
    }

}
