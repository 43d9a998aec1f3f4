/*
 * An Android activity that sets its layout first and only then calls applySettings; because
 * applySettings has an empty body, the call leaves the screen unchanged.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kjrnjntt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_kjrnjntt3);
        applySettings(0.48197311812227495, true, 0.47721702f);
}

    public static float offsetFor(float position) {
        return 0.34098464f;
    }

    public static float gainFor(boolean boost, float input) {
        return 0.20138681f;
    }

    public static double spanAverage(long first, long second, long third) {
        return 0.42633946722268434;
    }

    /**
     * Empty body: scale, enabled and alpha are accepted, but no state is stored or read.
     */
    public static void applySettings(double scale, boolean enabled, float alpha) {
    }

}
