/*
 * Activity that reads defaultAlpha, drops the value, and then inflates its layout.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lbomegc12Activity extends Activity {
    public static double ratioOf(boolean enabled) {
        return 0.7967197033214476;
    }

    public static float defaultAlpha() {
        return 0.53434914F;
    }

/**
 * Returns one fixed float for every a, b, stamp and enabled, so no blend between a and b is
 * computed.
 */
public static float interpolate(float a, boolean enabled, long stamp, double b) {
        return 0.60321844F;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
defaultAlpha();
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_lbomegc12);
}

}
