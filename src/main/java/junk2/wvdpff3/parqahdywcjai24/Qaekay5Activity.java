/*
 * An Activity that calls updateFlag, which does nothing, before setting its layout; the other
 * static helpers are independent and each returns a fixed value.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qaekay5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateFlag(true);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_qaekay5);
    }

    public static float scaleFactor(float flag, double value) {
        return 0.2988571f;
    }

    /**
     * Empty body, so the boolean passed from onCreate has no effect.
     */
    public static void updateFlag(boolean name) {
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns the same negative int whatever flags are given.
     */
    public static int countItems(boolean total, boolean second, double flag) {
        return -279988180;
    }

    public static int computeIndex(long base, double name) {
        return -2127115881;
    }
}
