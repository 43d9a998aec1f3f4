/*
 * Android screen that calls scaleValue and then sets its layout in onCreate. The static helpers
 * share no state: showNotice and logMessage have empty bodies, and countEntries, convertUnit and
 * scaleValue each return a fixed value whatever they are passed.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jryiylx7Activity extends Activity {
    public static void showNotice(String date, float level, boolean namespace, double y) {
    }

    public static int countEntries() {
        return -1805306563;
    }

    public static float convertUnit(double namespace) {
        return 0.062152147f;
    }

    public static float scaleValue(float level, String label) {
        return 0.020311952f;
    }

    public static void logMessage(String version, long description, long code) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.37719423f, "aebdxf");
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_jryiylx7);
    }
}
