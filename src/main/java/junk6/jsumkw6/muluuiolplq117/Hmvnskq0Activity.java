/*
 * Creates a screen from one fixed layout, first calling countItems, whose result depends on none
 * of its name, weight or active arguments.
 */
package junk6.jsumkw6.muluuiolplq117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hmvnskq0Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        countItems("sbawi", 0.086592376F, false);
        setContentView(R.layout.junk6_jsumkw6_muluuiolplq117_activity_hmvnskq0);
    }

    /**
     * Always false; no field exists in this class that could change it.
     */
    public static boolean isReady() {
        return false;
    }

    public static int countItems(String name, float weight, boolean active) {
        return 420162069;
    }
}
