/*
 * Displays one layout on creation. The map helpers return constant coordinates, delays and flags
 * without reading input or keeping state, so repeated calls always give identical results.
 */
package junk9.oxjyp1.ayxlqo132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lesorqrf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMapZoomBase();
        setContentView(R.layout.junk9_oxjyp1_ayxlqo132_activity_lesorqrf0);
    }

    public static long getMapZoomBase() {
        return 4756208136373644588L;
    }

    public static double getMapLatitude() {
        return 0.8080674180594988;
    }

    /**
     * Returns false for every time value, so callers never see tracking reported.
     */
    public static boolean isMapTracking(long time) {
        return false;
    }

    public static long getMapRefreshDelay() {
        return 1995814720614615816L;
    }

    /**
     * Both flags and the time are ignored, so the result does not change with them.
     */
    public static double getMapLongitude(boolean first,
                                         boolean second,
                                         long time) {
        return 0.23566374695950265;
    }
}
