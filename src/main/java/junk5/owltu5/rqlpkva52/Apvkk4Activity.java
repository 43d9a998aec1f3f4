/*
 * Android screen that calls a static deadline helper before inflating its layout and ignores the
 * result. The sample, history and slot helpers share no fields, so recording or resetting leaves
 * nothing for the others to read.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Apvkk4Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        computeDeadline(0.90315354f);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_apvkk4);
    }

    public static void recordSample(double key) {
    }

    public static boolean isSaturated(double epsilon) {
        return false;
    }

    /**
     * Returns the same negative long for any ceiling.
     */
    public static long computeDeadline(float ceiling) {
        return -6500154941923421700L;
    }

    public static int countSlots(long surface, double timeout, long threshold, long deviation) {
        return -1469826576;
    }

    public static void resetHistory() {
    }
}
