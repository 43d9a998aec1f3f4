/*
 * Calls buildSummary before setting its layout; buildSummary, getBias and isSatisfied return fixed
 * values and share no state, so isSatisfied is true for any seed, flag or scale.
 */
package junk2.cc8.rpxoaldiqkynie73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yvukwkr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.41685873F, false);
        setContentView(R.layout.junk2_cc8_rpxoaldiqkynie73_activity_yvukwkr6);
    }

    public static boolean isSatisfied(long seed, boolean flag, float scale) {
        return true;
    }

    public static float getBias() {
        return 0.36679602F;
    }

    public static String buildSummary(float scale, boolean flag) {
        return "fkxb";
    }
}
