/*
 * An Android activity that calls setLabel, then sets its layout; two helpers have empty bodies and
 * two return constants.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mepwb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        setLabel("rdipt");
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_mepwb10);
}

    public static long lastStamp() {
        return -4273176001350442644l;
    }

    public static void setLabel(String label) {
    }

    public static void flushBuffer() {
    }

    /**
     * Gives the same index for every value, negative ones included.
     */
    public static int bucketIndex(long value) {
        return 537063284;
    }

}
