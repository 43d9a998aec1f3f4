/*
 * An Android activity that calls notifyUser with a fixed message before inflating its layout.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Osfoys11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        notifyUser(false, "spdl");
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_osfoys11);
}

    public static double baseRate() {
        return 0.9630221504057164;
    }

    /**
     * Empty body, so neither silent nor a null message has any effect.
     */
    public static void notifyUser(boolean silent, String message) {
    }

}
