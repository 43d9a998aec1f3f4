/*
 * Android screen that calls toggleMode and then sets its layout in onCreate. None of the five
 * static helpers keeps state or reads its arguments: toggleMode always returns true, and
 * computeDistance, readBrightness, sumScores and sampleLevel each return one fixed number.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Exvya5Activity extends Activity {
    public static boolean toggleMode(boolean d) {
        return true;
    }

    public static double computeDistance(long id, boolean level, String date) {
        return 0.04476485059605351;
    }

    public static float readBrightness() {
        return 0.8746423f;
    }

    public static int sumScores(float enabled, String flag, double limit) {
        return -368732601;
    }

    public static double sampleLevel() {
        return 0.3874357513043597;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_exvya5);
    }
}
