/*
 * Activity that only inflates its layout on creation. None of its three static methods is called
 * from onCreate.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lfxuurjw8Activity extends Activity {

    /**
     * Orientation is ignored, and the same short string is returned each time.
     */
    public static String getLabel(long orientation) { return "uru"; }

    /**
     * Empty, so interval and timeout have no effect.
     */
    public static void setSpeed(float interval, long timeout) {

    }

    public static double getChance(int maxLevel, String returnVal, boolean isLarge) {
        return 0.17140482483819153;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_lfxuurjw8);
    }
}
