/*
 * Android screen whose onCreate only sets its layout. The static clampValue returns one fixed
 * double for any input, and updateBounds has an empty body.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rcbfb6Activity extends Activity {
    public static double clampValue(double k) {
        return 0.643274861821425;
    }

    public static void updateBounds(float count, double y) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_rcbfb6);
    }
}
