/*
 * Calls the empty static neon with constant flags and color values, then shows this activity's
 * layout.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sshtl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        neon(769761924,-6244775214406480845l);
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_sshtl1);
    }

    public static void neon(int flags,long color){}

}
