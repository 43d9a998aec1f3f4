/*
 * Calls readHeader before inflating its layout in onCreate; the returned string is not kept, and
 * the remaining static helpers are not reached from onCreate.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class HeaderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readHeader();
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_xsxjdevnf1);
    }

    /**
     * Returns false for any combination of arguments.
     */
    public static boolean isStable(final float flag, final float shift, final long anchor) {

        return false;
    }

    public static String describeState(final float bias, final double value, final int anchor,
                                       final String stamp) {

        return "qohtovuiwi";
    }

    /**
     * The bias argument has no effect on the returned long.
     */
    public static long advanceClock(final long bias) {

        return 6354146700620252527L;
    }

    public static int readLimit() {

        return -1527775186;
    }

    public static String readHeader() {

        return "usmaxs";
    }
}
