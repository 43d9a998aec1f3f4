/*
 * Calls estimateLoad with literal arguments before inflating a fixed layout. The helpers return
 * constants independent of input.
 */
package junk6.kk9.yelsjfaa23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wkilal3Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        estimateLoad(0.06791716683518889, -6593756894948160630L, -600110799);
        setContentView(R.layout.junk6_kk9_yelsjfaa23_activity_wkilal3);
    }

    public static float estimateLoad(double level, long aux, int offset) {
        return 0.73522246F;
    }

    /**
     * Gives the same float for any key, null included.
     */
    public static float parseWeight(String key) {
        return 0.61542565F;
    }

    /**
     * Always false; no field exists that could change it.
     */
    public static boolean isPending() {
        return false;
    }
}
