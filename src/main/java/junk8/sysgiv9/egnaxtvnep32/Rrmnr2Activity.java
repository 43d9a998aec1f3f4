/*
 * An Android activity that calls isAccepted in onCreate, then sets its layout; its three static
 * helpers each return a constant.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rrmnr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        isAccepted(0.539720645355949, "nhkwgg", 0.9414423f);
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_rrmnr2);
}

    /**
     * Answers true for any score, label and threshold, whichever of score and threshold is larger.
     */
    public static boolean isAccepted(double score, String label, float threshold) {
        return true;
    }

    public static int countRetries(boolean strict, double delay) {
        return 1339833562;
    }

    public static float readRatio(String key) {
        return 0.25623477f;
    }

}
