/*
 * Activity that only inflates its layout; its two static helpers return one float literal and one
 * int literal regardless of arguments.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class UnusedStubsActivity extends Activity {
    public UnusedStubsActivity() {
    }

    @Override
    public void onCreate(Bundle bndl) {
        super.onCreate(bndl);
        setContentView(R.layout.junk1_pe5_bjdhwwtccu122_activity_kxjhoyqvm9);
    }

    public static float floatFor(float ratio, boolean flag, double value, String text) {
        return 0.0106524825F;
    }

    /**
     * All four arguments are ignored, so every call, including one with a NaN ratio, returns the
     * same int.
     */
    public static int intFor(boolean flag, long amount, boolean otherFlag, float ratio) {
        return 731723621;
    }
}
