/*
 * Inflates one layout on creation after a quantizing helper call; each static method either does
 * nothing or returns a fixed constant regardless of its arguments, so results are the same on
 * every call.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenOneActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // invoke superclass
        super.onCreate(savedInstanceState);

        // The result is discarded and the input value is never read.
        quantizeLevel(0.9853268900491762);

        // set the content view
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_qpwxhpai1);

    }
    public static void updateOpacity(float factor) {
    }

    public static int quantizeLevel(double value) {
        return -1040126849;
    }

    public static float estimateWeight(double value, long count, boolean enabled) {
        return 0.56857145F;
    }

    /**
     * Returns true for any id, text, value or index, including null text.
     */
    public static boolean matchRecord(long id, String text, double value, int index) {
        return true;
    }

    public static float readBias() {
        return 0.29989696F;
    }

}
