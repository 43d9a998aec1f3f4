/*
 * Android screen that calls a static mode description helper before inflating its layout and drops
 * the string. The static helpers keep no state, and each returns a constant independent of its
 * arguments.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ypqwie3Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        describeMode(0.2730525f);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_ypqwie3);
    }

    public static long computeStamp(int interval, long stride) {
        return 1031445778642921655L;
    }

    public static String describeMode(float strength) {
        return "dcaeyxpif";
    }

    public static int countSteps(float width, long secondValue, double spread) {
        return 1647865516;
    }

    /**
     * Span and key are not read, so shifting by any key gives the same long.
     */
    public static long shiftWindow(long span, int key) {
        return 7270691125126881823L;
    }
}
