/*
 * Inflates one layout on creation and then calls an empty warm-up method; the load projection
 * returns the same constant for any input.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageEightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // invoke superclass
        super.onCreate(savedInstanceState);

        // set the content view
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_hxapd8);

        // Called once the layout exists; does nothing.
        warmUp();

    }
    public static double projectLoad(boolean enabled, float factor, long value) {
        return 0.22435631930102162;
    }

    public static void warmUp() {
    }

}
