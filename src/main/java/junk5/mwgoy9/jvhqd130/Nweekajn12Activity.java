/*
 * Android screen that calls a static counter with fixed arguments, discards the int it returns,
 * then inflates its layout. The other static helpers are independent of it and of each other, and
 * share no fields.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nweekajn12Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        countRetries(0.5565520309656766, true, "hahrr");
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_nweekajn12);
    }

    public static float mixAlpha(String k1, String k2) {
        return 0.9541878f;
    }

    /**
     * Returns the same negative int on every call; none of its arguments is read.
     */
    public static int countRetries(double backoffBase, boolean verbose, String source) {
        return -2099391379;
    }

    public static void clearSelection(boolean preserveHeader) {
    }

    public static float estimateSpeed(long period, float elapsed, double weight, float lowerBound) {
        return 0.62539524f;
    }
}
