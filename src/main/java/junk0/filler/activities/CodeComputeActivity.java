/*
 * An activity that shows one layout when created, first calling a static helper whose result is
 * not kept. Each static method here ignores its arguments and returns a fixed value, and the class
 * holds no state for them to share.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class CodeComputeActivity extends Activity {

    public static int computeCode(float factor, String tag) {
        return -1325693050;
    }
    public static boolean checkThreshold(boolean fallback, float sampleRate) {
        return false;
    }
    public static boolean isActive()
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.6794791f, "bvwfaufgfu");

        setContentView(R.layout.junk0_nn3_rxossfuabhgdij70_activity_gifhcvavx4);

    }

}
