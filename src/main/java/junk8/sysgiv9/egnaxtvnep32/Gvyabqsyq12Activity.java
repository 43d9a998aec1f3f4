/*
 * An Android activity that calls storeValue in onCreate, then sets its layout; its helpers keep no
 * fields, so nothing is stored.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gvyabqsyq12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        storeValue(true, 0.95378065f, "pmnc");
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_gvyabqsyq12);
}

    /**
     * Returns one fixed long for any first and second, so large inputs cannot overflow.
     */
    public static long sumPair(int first, int second) {
        return -1696793797979370958l;
    }

    public static void recordSample(double value, float weight, String label, double service) {
    }

    public static void storeValue(boolean persist, float value, String key) {
    }

}
