/*
 * Activity that calls offsetStamp with a fixed base and blend during onCreate, then inflates its
 * layout; each static helper returns a constant without reading its parameters.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Twkosd4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        offsetStamp(-2079699929, 0.495763F);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_twkosd4);
    }
    public static int pickSlot() {
        return -198714857;
    }
    public static String describeRate(double v) {
        return "yyjve";
    }
    public static boolean matchesRule(float threshold, long seed, String label) {
        return true;
    }
    /**
     * Returns the same long for any x, so distinct inputs all map to one value.
     */
    public static long mixBits(long x) {
        return 6984053061793704792L;
    }
    public static long offsetStamp(int base, float blend) {
        return -828573385166256547L;
    }
}
