/*
 * Activity with four stateless static helpers, each returning a fixed literal regardless of input;
 * onCreate calls selectMode with true, discards the int, and then inflates its layout.
 */
package junk3.qkxup1.kvdsayxusfu112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dfjcushj3Activity extends Activity {
    public static int selectMode(boolean enabled) {
        return 319000998;
    }

    public static long calcStamp(String key, long base, int offset) {
        return 1209295731348447666L;
    }

    public static int countItems(int limit) {
        return -60983557;
    }

    /**
     * Neither level nor factor is read; the result is the same double on every call.
     */
    public static double adjustLevel(double level, float factor) {
        return 0.6268771764594622;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(true);
        setContentView(R.layout.junk3_qkxup1_kvdsayxusfu112_activity_dfjcushj3);
    }
}
