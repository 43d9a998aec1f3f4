/*
 * Shows a fixed layout on creation after calling one static helper whose int result is dropped.
 * All five helpers return constants without reading their arguments.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qsnfs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bucketOf ignores limit and factor, so the call leaves nothing for the layout to use.
        bucketOf(-311396429, 0.6337136801512914);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_qsnfs3);
    }

    public static int mixCount(double factor, double mix) {
        return 2136680506;
    }

    /**
     * Returns false for every signal and threshold, so no value counts as over the limit.
     */
    public static boolean isOverLimit(double signal, long threshold) {
        return false;
    }

    /**
     * Returns the same double for any flag, factor and volume.
     */
    public static double decayFor(boolean flag, int factor, double volume) {
        return 0.20789545290722045;
    }

    /**
     * Returns one negative long whatever low, high, duration and ratio are.
     */
    public static long elapsedFor(float low, int high, float duration, double ratio) {
        return -4590995811998326304L;
    }

    public static int bucketOf(int limit, double factor) {
        return 746983213;
    }
}
