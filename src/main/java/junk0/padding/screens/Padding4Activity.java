/*
 * Activity that calls a long-returning static method before inflating its layout on creation; four
 * more static methods return constants or do nothing.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Padding4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedLongForFloat(0.51701504f, "grxwn");
        setContentView(R.layout.junk0_wqki9_mbpvrtkkstpgc114_activity_cgxjqgoj4);
    }

    /**
     * Returns one literal regardless of all four numbers.
     */
    public static String fixedString(float floatValue, int intValue, double doubleValue, int otherIntValue) {
        return "onqwjm";
    }

    /**
     * The text argument is never read, so null is accepted.
     */
    public static long fixedLongForFloat(float floatValue, String text) {
        return 7851035905025968706L;
    }

    public static void ignore(float floatValue, double doubleValue) {
    }

    /**
     * Any float, even NaN, maps to the same int.
     */
    public static int fixedInt(float floatValue) {
        return 1405397435;
    }

    /**
     * Returns a long constant different from fixedLongForFloat's, ignoring all inputs.
     */
    public static long fixedLongForFlag(boolean flag, String text, float floatValue, int intValue) {
        return 901667606833897043L;
    }
}
