/*
 * Activity that sets its own layout. The helpers return constants and resetThreshold has an empty
 * body, so no call depends on another call or on the values passed.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Irmqut1Activity extends Activity {
    public static int scoreQuery(String filter, float weight, String itemName) {
        return 1841239288;
    }

    public static boolean isMatchFound(String product_name, long amount) {
        return false;
    }

    public static void resetThreshold(float query) {
    }

    public static float estimateWeight(int constraint) {
        return 0.39198852f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is not kept; only the layout call changes the screen.
        scoreQuery("ypoc", 0.4126556f, "evuwb");
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_irmqut1);
    }

}
