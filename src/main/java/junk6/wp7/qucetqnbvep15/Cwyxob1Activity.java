/*
 * Android screen whose onCreate calls countItems and then sets its layout. The four static helpers
 * share no state and take nothing from their arguments: hasPermission is always false, isNearby
 * always true, and countItems and readRatio return fixed constants.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cwyxob1Activity extends Activity {
    public static boolean hasPermission() {
        return false;
    }

    public static boolean isNearby(double size, float scale) {
        return true;
    }

    public static int countItems(int version, float size, boolean name, String date) {
        return 1263938502;
    }

    public static float readRatio() {
        return 0.122093916f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-200777102, 0.5145211f, true, "fftmg");
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_cwyxob1);
    }
}
