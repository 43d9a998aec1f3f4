/*
 * An Android activity that calls defaultWeight in onCreate before inflating its layout; its three
 * static helpers keep no state.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rodciy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        defaultWeight();
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_rodciy4);
}

    /**
     * Returns one double for any id and key, a null key included.
     */
    public static double weightFor(long id, String key) {
        return 0.8766396335961866;
    }

    public static double defaultWeight() {
        return 0.9519283562143959;
    }

    public static void logMetrics(boolean verbose, float value, long timestamp, int count) {
    }

}
