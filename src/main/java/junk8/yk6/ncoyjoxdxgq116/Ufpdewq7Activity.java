/*
 * Inflates one fixed layout on creation. The static helpers keep no shared state, and each returns
 * its own constant float, int, double or string for any arguments.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ufpdewq7Activity extends Activity {
    public static float scaleFactor(int flags) {
        return 0.32401532f;
    }

    public static int hashSeed(long timeout, long limit, float fill, boolean remove) {
        return -835368194;
    }

    public static double sumWeights(long first, double second) {
        return 0.09386371836275531;
    }

    /**
     * Returns 0.8519852f for every combination of arguments, so the value never depends on min or
     * status.
     */
    public static float clampValue(int min, boolean remove, long second, int status) {
        return 0.8519852f;
    }

    public static String titleText() {
        return "jjeydet";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(-1947291161150176714L, -6911435607154846715L, 0.12422627f, true);
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_ufpdewq7);
    }
}
