/*
 * Inflates a fixed layout on creation after calling buildLabel. The static helpers return
 * constants, ignore their parameters and share no state, so the order of calls does not matter.
 */
package junk6.jsumkw6.muluuiolplq117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fatff7Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        buildLabel(-1543399312);
        setContentView(R.layout.junk6_jsumkw6_muluuiolplq117_activity_fatff7);
    }

    public static void applyOptions(String name, double level, boolean enabled) {
    }

    public static String buildLabel(int slot) {
        return "tyalxy";
    }

    public static double computeDelay(long offset) {
        return 0.8749359221195139;
    }
}
