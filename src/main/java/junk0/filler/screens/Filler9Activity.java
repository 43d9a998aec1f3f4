/*
 * Activity that calls a string-returning static method and then inflates its layout when created;
 * a second static method returns a fixed double.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedString(0.07428306f);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_wivric9);
    }

    /**
     * Both ints are ignored, so any values give the same result.
     */
    public static double fixedDouble(int intValue, int otherIntValue) {
        return 0.7321102106599771d;
    }

    /**
     * Returns the same literal for every float.
     */
    public static String fixedString(float floatValue) {
        return "wefnrqnuja";
    }
}
