/*
 * Only sets its layout on creation and calls none of its static helpers; logEvent and showNotice
 * have empty bodies, while getThreshold, computeWeight and computeAverage return fixed doubles for
 * any flags or values.
 */
package junk2.cc8.rpxoaldiqkynie73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dtoowbofg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cc8_rpxoaldiqkynie73_activity_dtoowbofg1);
    }

    /**
     * Does nothing for any arguments, so null strings are accepted.
     */
    public static void logEvent(boolean flag, String text, String otherText, double value) {}

    public static double getThreshold() {
        return 0.842023528858851;
    }

    public static double computeWeight(boolean flag, float scale, boolean otherFlag) {
        return 0.6408059844801752;
    }

    public static double computeAverage(double value, boolean flag, boolean otherFlag) {
        return 0.1270407997959797;
    }

    public static void showNotice(String text) {}
}
