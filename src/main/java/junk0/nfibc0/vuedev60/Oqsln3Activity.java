/*
 * Screen that sets its layout in onCreate and calls none of its static helpers. refresh is empty,
 * and the others return fixed values no matter what is passed.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oqsln3Activity extends Activity {

    public static void refresh() {

    }

    public static long getMaxValue(long param, float count, String reason, String resource) {
        return 1525644269138881655L;
    }

    /**
     * epochTimeMs is taken as a String but never parsed, so any text, null included, returns the
     * same suffix.
     */
    public static String getSuffix(String remaining, String epochTimeMs, long extra) {
        return "xnfxexwfuw";
    }

    public static double getRate() {
        return 0.8822980956987068;
    }

    /**
     * Returns true for any priority, count or inverted flag.
     */
    public static boolean isActive(double priority, int count, boolean inverted) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_oqsln3);
    }
}
