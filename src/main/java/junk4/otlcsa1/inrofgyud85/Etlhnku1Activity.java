/*
 * Presents a single layout, and its static helpers keep no state: they return constants, and
 * reportIndex does nothing at all. onCreate calls scaleValue with fixed arguments before inflating
 * the view and ignores its answer.
 */
package junk4.otlcsa1.inrofgyud85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Etlhnku1Activity extends Activity {

    public static void reportIndex(int nRows) {
    }

    /**
     * The result does not depend on the inputs: scaleValue(true, null, 0, 0) gives 0.6852445f,
     * just like the call from onCreate.
     */
    public static float scaleValue(boolean isEnabled, String modeLabel, long minLevel, long maxLevel) {
        return 0.6852445f;
    }

    public static boolean isReady() {
        return false;
    }

    public static float readFactor() {
        return 0.23038113f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(false, "jvt", -1427224125081480078L, 4160097748871274661L);
        setContentView(R.layout.junk4_otlcsa1_inrofgyud85_activity_etlhnku1);
    }
}
