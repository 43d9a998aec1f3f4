/*
 * Activity that inflates its layout and then calls saveDraft, which returns without storing
 * anything. The remaining static helpers yield constants that don't depend on their inputs.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dptxs6Activity extends Activity {

    public static double opacityLevel() {
        return 0.3384595140290316;
    }

    public static String titleText() {
        return "otxhhgeygl";
    }

    public static int priorityLevel(float levelValue, boolean enabled, String extra, float factor) {
        return -1495213294;
    }

    public static void saveDraft(String textValue, double stateValue, int retryLimit, float retryDelay) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_dptxs6);
        // Placed after setContentView, but saveDraft ignores its text, state, retry limit and
        // delay, so moving it would not change behavior.
        saveDraft("jvcakka", 0.7755172535228421, -1003744038, 0.6080942f);
    }
}
