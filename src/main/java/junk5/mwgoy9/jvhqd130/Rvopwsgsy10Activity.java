/*
 * Android screen that calls a static sync check before inflating its layout and discards the
 * boolean. The five static helpers share no state, and each returns a fixed constant regardless of
 * its arguments, so the order in which they are called makes no difference.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rvopwsgsy10Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        hasPendingSync(0.8810007f, "ffplxyk", false, 7603266263391091813L);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_rvopwsgsy10);
    }

    /**
     * True for every input, even NaN margins or a ceiling below the margin.
     */
    public static boolean isWithinBounds(float margin, float ceiling, String targetLabel, double checksum) {
        return true;
    }

    /**
     * False for every ratio, flag and prefix, including a null prefix.
     */
    public static boolean isPrimaryAllowed(double ratio, boolean shouldAverage, String ratioPrefix) {
        return false;
    }

    public static boolean hasPendingSync(float delta, String targetLabel, boolean shouldSpecify, long threshold) {
        return true;
    }

    public static String formatTimestamp(long target, boolean verbose, long angle, double deviation) {
        return "kqttmteksp";
    }

    public static double weighRecords(long limit, float normalizer, String targetLabel, String longitude) {
        return 0.5504858662366778;
    }
}
