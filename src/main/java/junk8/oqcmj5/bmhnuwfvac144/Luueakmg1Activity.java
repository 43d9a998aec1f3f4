/*
 * An Android activity that calls thresholdFor before inflating its layout, plus a second helper
 * that returns a fixed long.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Luueakmg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        thresholdFor(-1388462108);
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_luueakmg1);
}

    /**
     * Returns one constant for every level, negative values included.
     */
    public static float thresholdFor(int level) {
        return 0.78296745f;
    }

    public static long seedValue() {
        return 560688648513390563l;
    }

}
