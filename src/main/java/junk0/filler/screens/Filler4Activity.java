/*
 * Activity that calls a string-returning static method before inflating its layout when created;
 * four more static methods return constants or do nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedStringForFlag(false, 2009365618);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_isjhy4);
    }

    /**
     * Returns the same literal for both flag values.
     */
    public static String fixedStringForFlag(boolean flag, int intValue) {
        return "mix";
    }

    public static String fixedStringForFloat(float floatValue, long longValue) {
        return "olddpe";
    }

    /**
     * Any long, including Long.MIN_VALUE, yields the same int.
     */
    public static int fixedInt(long longValue) {
        return 544447014;
    }

    public static float fixedFloat(double doubleValue, float floatValue) {
        return 0.546922f;
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void ignore(double doubleValue, long longValue, long otherLongValue, float floatValue) {
    }
}
