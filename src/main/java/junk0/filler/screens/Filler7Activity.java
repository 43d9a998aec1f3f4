/*
 * Activity that, when created, passes a string, a float and a flag to an empty static method and
 * then inflates its layout resource.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignore("uddxscmt", 0.82405025f, true);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_vthxn7);
    }

    /**
     * Returns false for all inputs; the string is not read and may be null.
     */
    public static boolean fixedFlag(float floatValue, String text, float otherFloatValue, int intValue) {
        return false;
    }

    public static void ignore(String text, float floatValue, boolean flag) {
    }

    /**
     * Takes no input and returns a fixed double.
     */
    public static double fixedDouble() {
        return 0.9597233546287111d;
    }
}
