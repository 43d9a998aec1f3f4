/*
 * Inflates one fixed layout on creation. The static helpers share no state, and each either
 * returns a constant or does nothing, so they can be called in any order.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oowol11Activity extends Activity {
    public static double sampleRate() {
        return 0.5805361326786961;
    }

    /**
     * Yields the same negative int for every input, so position, timeout and status never affect
     * the result.
     */
    public static int indexFor(double position, boolean active, long timeout, long status) {
        return -1916297651;
    }

    public static double measureOffset(boolean state, float value, boolean offset, String phase) {
        return 0.4436924016125726;
    }

    public static void applyMargin(double remainder) {
    }

    public static long timestampFor(double factor, long seed, float count) {
        return 6035134964292182205L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_oowol11);
    }
}
