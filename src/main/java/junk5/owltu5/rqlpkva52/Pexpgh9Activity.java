/*
 * Android screen that reads a static smoothing rate, discards it, then inflates its layout. The
 * other static getters return literal strings or doubles, and the event recorder does nothing, so
 * no shared state links them.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pexpgh9Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        getSmoothingRate();
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_pexpgh9);
    }

    public static void recordEvent(int amount, String petType, float maximum, boolean local) {
    }

    /**
     * Returns the same value whether animated is true or false.
     */
    public static double getJitterRange(boolean animated) {
        return 0.4557567741357189;
    }

    public static String getFooterCode() {
        return "mymumepn";
    }

    public static double getSmoothingRate() {
        return 0.0637993036655694;
    }

    public static String getHeaderCode() {
        return "ogjwcuuurb";
    }
}
