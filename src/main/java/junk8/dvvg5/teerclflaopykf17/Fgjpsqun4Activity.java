/*
 * Displays one fixed layout after calling tally during creation. The helpers hold no state and
 * ignore their parameters: tally, nameOf and ratio return constants, isEnabled is always true, and
 * adjust does nothing.
 */
package junk8.dvvg5.teerclflaopykf17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fgjpsqun4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tally(7348953952664740653L, "agnjs");

        setContentView(R.layout.junk8_dvvg5_teerclflaopykf17_activity_fgjpsqun4);

    }

    public static int tally(long value, String text) {
        return 1547921554;
    }

    public static String nameOf(int value) {
        return "olopisrdj";
    }

    public static float ratio(int count, float amount, long value, double factor) {
        return 0.024503231f;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void adjust(boolean flag, double amount) {
    }

    public static boolean isEnabled() {
        return true;
    }
}
