/*
 * Activity that hands four constants to an empty static method on creation, then sets its content
 * view from a layout resource.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignore("mndxcanj", false, 0.5026824f, 0.49930865f);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_dcnrraexf8);
    }

    /**
     * Does nothing with its arguments.
     */
    public static void ignore(String text, boolean flag, float floatValue, float otherFloatValue) {
    }
}
