/*
 * Screen that calls formatValue on a literal double, ignores the string and inflates its layout.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kvpcs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.4767530794325573d);
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_kvpcs5);
    }
    /**
     * Returns the same string for any seed, NaN and the infinities included.
     */
    public static String formatValue(double seed) {
        return "vyub";
    }
}
