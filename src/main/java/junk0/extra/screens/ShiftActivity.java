/*
 * Sets the layout first and only then calls shiftValue, throwing away its long; no fields link the
 * four static helpers.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ShiftActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_wfwdr10);
        shiftValue(7848569270547441463L);
    }

    public static double computeAngle(final boolean marker, final long tag, final int bias) {

        return 0.5375058888867281;
    }

    /**
     * Returns the same long for any shift, so no bits of the argument are moved.
     */
    public static long shiftValue(final long shift) {

        return 4430732551367653216L;
    }

    /**
     * The body is empty, so the anchor passed in is not stored.
     */
    public static void pushSample(final long anchor) {

    }

    public static String makeToken(final float delta, final int base, final double shift,
                                   final String limit) {

        return "jbjbmkjkp";
    }
}
