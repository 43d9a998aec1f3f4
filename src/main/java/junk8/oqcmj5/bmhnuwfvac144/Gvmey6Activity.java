/*
 * An Android activity whose onCreate calls titleText and then inflates its layout; its other
 * static helpers each return a constant.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gvmey6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        titleText();
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_gvmey6);
}

    public static boolean isReady(float start, double progress, float end) {
        return false;
    }

    public static String titleText() {
        return "whowmek";
    }

    public static float ratioFor(long total) {
        return 0.7476189f;
    }

    public static String codeFor(boolean upper, float level, double weight) {
        return "uqxncb";
    }

    /**
     * Returns one constant for any from, to and steps, and zero or negative steps raise no error.
     */
    public static float blendLevel(float from, float to, int steps) {
        return 0.1748321f;
    }

}
