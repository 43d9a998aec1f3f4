/*
 * An Android activity that sets its layout first and then calls sampleRate, whose fixed result
 * does not affect the screen.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pfwfxa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_pfwfxa1);
        sampleRate();
}

    /**
     * Returns a fixed double for any from, to and unit.
     */
    public static double deltaOf(double from, double to, String unit) {
        return 0.9704864811598228;
    }

    public static float sampleRate() {
        return 0.31576264f;
    }

}
