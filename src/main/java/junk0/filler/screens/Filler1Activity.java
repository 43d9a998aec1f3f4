/*
 * Activity that, on creation, hands a float constant to an empty static method and then inflates
 * its layout resource.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignore(0.32458937f);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_gxvpt1);
    }

    public static void ignore(float floatValue) {
    }

    /**
     * Takes no input and returns one fixed float.
     */
    public static float fixedFloat() {
        return 0.15339446f;
    }
}
