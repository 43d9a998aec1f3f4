/*
 * Shows one fixed layout when the activity is created. Each static helper returns a literal and
 * ignores its arguments, so the helpers share no state and can be called in any order.
 */
package junk9.jfa7.okavgn25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nvgeeh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTimeoutMillis only returns a constant, so calling it before setContentView leaves the
        // screen unchanged.
        getTimeoutMillis();
        setContentView(R.layout.junk9_jfa7_okavgn25_activity_nvgeeh1);
    }

    /**
     * Gives false for every combination of arguments, including a null text.
     */
    public static boolean checkFlag(boolean flag, String text,
                                    float value, long amount) {
        return false;
    }

    public static String describeScale(float scale) {
        return "ddnjlydt";
    }

    public static long getTimeoutMillis() {
        return 5006593264119458359L;
    }

    public static long getRetryDelay(boolean retry) {
        return 5185294832497914120L;
    }

    public static float scaleRatio(double ratio) {
        return 0.3889712F;
    }
}
