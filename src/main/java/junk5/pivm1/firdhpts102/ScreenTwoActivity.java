/*
 * Inflates one layout on creation and then asks whether to retry; every static method returns a
 * constant or nothing, so no retry, rate or stamp depends on input.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_xjixunml2);
        shouldRetry(false, 0.7021707921148359);
    }


    public static double averageRate(float weight, double first, double second) {
        return 0.46386053134968486;
    }

    public static void applyDelta(double value, boolean enabled, float factor) {
    }

    /**
     * Always false, so no condition built on it ever retries.
     */
    public static boolean shouldRetry(boolean enabled, double value) {
        return false;
    }

    public static float scaleFactor(int count) {
        return 0.25170302F;
    }

    /**
     * Does not parse the text; any string, empty or null, yields the same constant.
     */
    public static long parseStamp(String text) {
        return -3116459981725850140L;
    }

}
