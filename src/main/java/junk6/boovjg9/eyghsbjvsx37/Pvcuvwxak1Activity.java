/*
 * Shows a fixed layout on creation; onCreate does not call its two static helpers, which return
 * constants.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pvcuvwxak1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_pvcuvwxak1);
    }

    /**
     * Returns the same double for any scale and either value of second.
     */
    public static double fractionOf(double scale, boolean second) {
        return 0.2621007207628583;
    }

    /**
     * Takes no input and returns one fixed float.
     */
    public static float baseFraction() {
        return 0.73280406F;
    }
}
