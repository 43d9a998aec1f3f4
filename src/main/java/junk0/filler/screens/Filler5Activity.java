/*
 * Activity that, on creation, passes four constants to a static method returning a fixed boolean
 * and then inflates its layout; three further static methods each return a constant.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper has no side effects, so calling it before setContentView changes nothing on
        // screen.
        fixedFlag(0.4838677149241981d, -2623718142604644252L, 0.49875814f, -669193245);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_yrwqoic5);
    }

    public static boolean fixedFlag(double doubleValue, long longValue, float floatValue, int intValue) {
        return true;
    }

    /**
     * The string is not read, so a null text does not throw.
     */
    public static int fixedInt(double doubleValue, float floatValue, String text, int intValue) {
        return 1344935104;
    }

    /**
     * Returns one long constant whichever flag or doubles are given.
     */
    public static long fixedLong(double doubleValue, boolean flag, double otherDoubleValue) {
        return 4344695223472899068L;
    }

    public static String fixedString(int intValue, float floatValue) {
        return "skookhuiqy";
    }
}
