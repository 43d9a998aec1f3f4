/*
 * Shows one layout as an activity. Of its four static helpers, three return constants independent
 * of their arguments and applyBias returns at once, so none of them reads or writes shared state.
 */
package junk7.rovp7.fvfuuompctdd138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wibfac3Activity extends Activity {

    public static String formatLabel(int prefix, float scale) {
        return "fthwlborn";
    }

    public static void applyBias(boolean enabled, double aValue, double bValue) {
        return;
    }

    public static int countItems(double aValue) {
        return -1657091897;
    }

    public static String describeState(float prefix, double suffix, boolean invert, double offset) {
        return "skdthmm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems yields the same negative int for every input, so this call could move without
        // changing the screen.
        countItems(0.3757265422404069);
        setContentView(R.layout.junk7_rovp7_fvfuuompctdd138_activity_wibfac3);
    }
}
