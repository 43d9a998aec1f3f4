/*
 * Shows one screen: onCreate calls getSpeedFactor, drops its result, and then sets the layout.
 * Every static helper returns a fixed value, ignores any parameters it takes, and touches no
 * fields, so calling them has no side effects.
 */
package junk9.bpyq2.eellgrvbni92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rctvtgojk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeedFactor();
        setContentView(R.layout.junk9_bpyq2_eellgrvbni92_activity_rctvtgojk3);
    }

    public static int getBatchSize(double factor, String mode) {
        return -1125050380;
    }

    public static float getSpeedFactor() {
        return 0.99961525F;
    }

    public static float getMargin() {
        return 0.6444645F;
    }

    public static float getThreshold(long range, float factor, boolean strict) {
        return 0.81406546F;
    }

    public static boolean isEnabled() {
        return true;
    }
}
