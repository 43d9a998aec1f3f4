/*
 * In onCreate, readOffset is called with a negative int and its long result is dropped before the
 * layout is set; the other three helpers return constants and are not called.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(-1553340936);
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_ipmmxolw4);
    }

    public static double normalizeValue(final float delta) {

        return 0.3543734409524195;
    }

    public static float calcAlpha(final long level, final int base, final float gain) {

        return 0.40640497F;
    }

    public static boolean matchPattern(final double marker, final float seed, final long bias) {

        return false;
    }

    /**
     * Negative, zero or positive delta all yield the same long.
     */
    public static long readOffset(final int delta) {

        return -6439421078423616084L;
    }
}
