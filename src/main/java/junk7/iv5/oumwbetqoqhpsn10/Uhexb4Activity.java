/*
 * Shows one layout on creation after a validity check whose result is dropped. The static filter
 * helpers ignore their arguments: the getters return fixed numbers and the adjuster does nothing.
 */
package junk7.iv5.oumwbetqoqhpsn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uhexb4Activity extends Activity {

    public static int filterStrength(float scale, long stamp) {
        return -2013193656;
    }

    /**
     * Empty body, so it changes no state.
     */
    public static void adjustFilter(double first, double second, boolean flag, float scale) {

    }

    /**
     * Returns true for every input.
     */
    public static boolean isFilterValid(double amount, long stamp, float first, float second) {
        return true;
    }

    public static int filterLevel(double amount) {
        return 1908658506;
    }

    public static double filterGain(boolean flag, int count, double amount, float scale) {
        return 0.10961576830692543;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFilterValid(0.9846203007069885, 6664234781273670513L, 0.6212938F, 0.75467825F);
        setContentView(R.layout.junk7_iv5_oumwbetqoqhpsn10_activity_uhexb4);
    }
}
