/*
 * Shows a fixed layout on creation and offers four static helpers that are not called here; each
 * ignores its arguments and returns a single constant.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Flsjtpp12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_flsjtpp12);
    }

    /**
     * Returns the same float for every window, variant and phase.
     */
    public static float offsetFor(long window, int variant, int phase) {
        return 0.007901847F;
    }

    /**
     * multiplier and toggle are not read, so this always returns the same eight-letter string.
     */
    public static String titleFor(float multiplier, int toggle) {
        return "kcpferiq";
    }

    /**
     * Returns the same float for any seed, main, second and third.
     */
    public static float biasFor(long seed, int main, boolean second, long third) {
        return 0.22102904F;
    }

    /**
     * timestamp and converted do not affect the returned int.
     */
    public static int slotFor(long timestamp, boolean converted) {
        return 1179974775;
    }
}
