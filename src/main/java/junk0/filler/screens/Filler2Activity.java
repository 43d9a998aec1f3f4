/*
 * Activity whose onCreate only runs the framework setup and inflates its layout; three static
 * methods return fixed float or int values and ignore any arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_sjgswkjm2);
    }

    public static float fixedFloatForDouble(double doubleValue) {
        return 0.57307833f;
    }

    /**
     * The string argument is never read, so null is accepted.
     */
    public static float fixedFloatForLong(long longValue, String text, float floatValue) {
        return 0.7050103f;
    }

    public static int fixedInt() {
        return -1191339481;
    }
}
