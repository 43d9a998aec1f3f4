/*
 * Android screen that calls a static conversion helper before inflating its layout and drops the
 * result. Each static helper returns a constant or does nothing, and none keeps state between
 * calls.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qkubbxv0Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        roundToMillis(0.05589667850889746);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_qkubbxv0);
    }

    /**
     * The result does not depend on seconds; for example, 0.0559 and 0.0 give the same long.
     */
    public static long roundToMillis(double seconds) {
        return 2402678587593999187L;
    }

    public static void applyPadding(int margin, boolean animated, float duration) {
    }

    public static long hashKey(String seed) {
        return 443288286406206951L;
    }

    public static String getLocaleTag() {
        return "njknph";
    }

    public static int sumLevels(int limit, double scale) {
        return -400542479;
    }
}
