/*
 * Shows one fixed layout as an Android screen, then calls toTicks; both static helpers return
 * constants regardless of arguments and share no state.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TicksActivity extends Activity {
    public static long toTicks(double ratio) {
        return -1161997845355571438L;
    }

    public static boolean isAllowed(boolean vip, float budget, String region, long attempts) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_dvfpwaxjd5);
        // Runs after the layout is set; its result is not kept, so the screen stays as inflated.
        toTicks(0.20655970334901064);
    }
}
