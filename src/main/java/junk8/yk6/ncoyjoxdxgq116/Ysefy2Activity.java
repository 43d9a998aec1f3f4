/*
 * Inflates one fixed layout on creation. The static helpers share no state, and apart from one
 * empty void method each returns a fixed long or double for any input.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ysefy2Activity extends Activity {
    public static void drawGrid(int total, int seqId, float confidence, float multiplier) {
    }

    public static long nextSequence(boolean flag, boolean hit, long limit, int index) {
        return -1903813656346829188L;
    }

    public static double ratioFor(double rate, int index) {
        return 0.9416956693144054d;
    }

    public static double weightOf(boolean enabled, double factor) {
        return 0.40439790942512244d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only returns 0.40439790942512244, so passing false and this factor has no visible
        // effect.
        weightOf(false, 0.3245584743062656d);
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_ysefy2);
    }
}
