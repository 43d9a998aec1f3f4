/*
 * Shows one layout on creation, then calls a three-flag check whose result is dropped; each static
 * helper returns a fixed value whatever it is passed.
 */
package junk7.iv5.oumwbetqoqhpsn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nfdefvr0Activity extends Activity {

    public static boolean isEnabled(boolean first, boolean second, boolean third) {
        return true;
    }

    public static String formatOption(int count, double amount, float scale, long stamp) {
        return "hxdnep";
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void applyOption(boolean flag, float scale, long start, long end) {

    }

    /**
     * Returns the same string for any option, null included.
     */
    public static String normalizeOption(String option) {
        return "buw";
    }

    public static String defaultOption() {
        return "uyoiygrkp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iv5_oumwbetqoqhpsn10_activity_nfdefvr0);
        isEnabled(true, false, false);
    }
}
