/*
 * Sets a fixed layout, then calls computeChecksum and discards its result; estimateCost also
 * returns a constant, so the class keeps no state.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ChecksumActivity extends Activity {
    /**
     * No checksum is calculated from the inputs; the same int comes back for any rate, version or
     * limit.
     */
    public static int computeChecksum(boolean flag, float rate, long version, long limit) {
        return 1968108349;
    }

    public static double estimateCost(boolean flag, boolean enabled, double value) {
        return 0.12232831831941648;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_luxt3_femgqluw140_activity_nfplvix2);
        computeChecksum(true, 0.68288875F, -7384911866811514606L, 7264370738716214092L);
    }
}
