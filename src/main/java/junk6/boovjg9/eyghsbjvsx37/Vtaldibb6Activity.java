/*
 * Shows a fixed layout on creation after calling an empty static helper.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vtaldibb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordPoint has an empty body, so none of these values are stored.
        recordPoint(0.33557136650910413, false, -1622077760);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_vtaldibb6);
    }

    /**
     * Returns true for every base and value, including NaN.
     */
    public static boolean isInRange(float base, float value) {
        return true;
    }

    public static void recordPoint(double offset, boolean silent, int limit) {
    }
}
