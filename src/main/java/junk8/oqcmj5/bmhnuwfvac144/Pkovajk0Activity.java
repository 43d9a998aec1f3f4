/*
 * An Android activity that calls buildKey with fixed arguments before inflating its layout.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pkovajk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        buildKey(0.98062116f, 0.14470602863070747, "ulcgec", 0.2306969777332295);
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_pkovajk0);
}

    /**
     * Returns one fixed string; none of the four arguments is read, so base may be null.
     */
    public static String buildKey(float weight, double offset, String base, double scale) {
        return "vdtnjeou";
    }

    public static boolean isLocked() {
        return false;
    }

}
