/*
 * An Android activity that calls isEnabledFor in onCreate, then sets its layout; its helpers hold
 * no state.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ghlmc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        isEnabledFor(0.5762802947535918, false, 0.3366136f);
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_ghlmc10);
}

    /**
     * Answers false whatever threshold, flag or factor is passed, even when enabled is true.
     */
    public static boolean isEnabledFor(double threshold, boolean enabled, float factor) {
        return false;
    }

    public static void reset() {
    }

}
