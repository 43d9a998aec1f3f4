/*
 * An Android activity that calls codeCount in onCreate, then sets its layout; its helpers hold no
 * fields.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ojjndlwg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        codeCount(0.30669022f, true, 0.7787252f);
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_ojjndlwg5);
}

    public static void logEntry(int level, String message) {
    }

    /**
     * Returns one int for any start, end and strict flag.
     */
    public static int codeCount(float start, boolean strict, float end) {
        return 1161728810;
    }

}
