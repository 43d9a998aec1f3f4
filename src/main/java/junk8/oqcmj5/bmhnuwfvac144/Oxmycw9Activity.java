/*
 * An Android activity that calls isActive, then sets its layout.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oxmycw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity is set up first, before the layout is applied.
        super.onCreate(savedInstanceState);
        
    
        isActive();
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_oxmycw9);
}

    public static boolean isActive() {
        return true;
    }

}
