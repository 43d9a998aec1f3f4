/*
 * Calls eh with a constant on creation and then inflates this activity's layout; eh returns the
 * same string for any int.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fvljrlrnl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eh(1281316839);
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_fvljrlrnl0);
    }

    public static String eh(int rrc){
        String aabb="odisjbl";
        return aabb;
    }
}
