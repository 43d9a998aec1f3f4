/*
 * Inflates one fixed layout on creation. Its static helpers read no input and keep no state, and
 * each returns the same constant on every call.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mfushwhaf0Activity extends Activity {
    public static double readRatio() {
        return 0.3719123251823926;
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same negative long for every id, baseline and tag, including a null tag, because
     * no argument is read.
     */
    public static long computeChecksum(int id, int baseline, String tag) {
        return -2046738073019813661L;
    }

    public static double scaleValue(boolean visible, String tag, int factor, int step) {
        return 0.24830108587533295;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_mfushwhaf0);
    }
}
