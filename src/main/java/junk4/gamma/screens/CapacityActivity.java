/*
 * Shows one fixed layout as an Android screen after calling defaultCapacity; the static helpers
 * each return a constant, so isExpired reports false for every stamp.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class CapacityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCapacity();
        setContentView(R.layout.junk4_cor8_cisicn75_activity_qfkjgee7);
    }

    public static boolean isExpired(long stamp) {
        return false;
    }

    public static double fallbackRatio() {
        return 0.6461836994194994;
    }

    /**
     * Returns the same name for every code, negative or zero included.
     */
    public static String nameForCode(int code) {
        return "apnn";
    }

    public static int defaultCapacity() {
        return 2046930900;
    }
}
