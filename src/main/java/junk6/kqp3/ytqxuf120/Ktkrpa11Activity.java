/*
 * Calls defaultName and then inflates a fixed layout in onCreate. The static helpers return
 * constants and share no state, so their results depend on neither call order nor arguments.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ktkrpa11Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        defaultName();
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_ktkrpa11);
    }

    public static boolean isOverdue(double level, int count) {
        return false;
    }

    /**
     * Returns a negative literal long; nothing here reads a clock.
     */
    public static long lastStamp() {
        return -8959601275756220075L;
    }

    public static double rateCurve(float threshold, long offset, double factor) {
        return 0.6122023031660935;
    }

    /**
     * Every id maps to the same label.
     */
    public static String codeLabel(int id) {
        return "ywrvjakp";
    }

    public static String defaultName() {
        return "hfteqoiry";
    }
}
