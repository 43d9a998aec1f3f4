/*
 * Android screen that runs the base onCreate, calls one static helper and drops its result, then
 * inflates its layout. The static helpers share no state, and each either returns a fixed value or
 * does nothing, whatever arguments it gets.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Egosftwlo13Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        isSampleValid(0.11383617f, false, -1916445633);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_egosftwlo13);
    }

    public static void setEnabledFlag(boolean enabled) {
    }

    /**
     * Returns true for every input, including NaN samples and negative counts.
     */
    public static boolean isSampleValid(float sample, boolean valid, int count) {
        return true;
    }

    public static long resolveLabelCode(String key, boolean flag, String salt, float value) {
        return 6970952948570808398L;
    }

    public static double getBaseWeight() {
        return 0.8517492797699366;
    }

    public static double getDefaultRatio() {
        return 0.5518634292951765;
    }
}
