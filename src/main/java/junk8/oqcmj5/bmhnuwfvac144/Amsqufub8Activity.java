/*
 * An Android activity whose onCreate calls describeLevel and then inflates its layout.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Amsqufub8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        describeLevel(0.7824014f);
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_amsqufub8);
}

    /**
     * Returns the same fixed string for any level, NaN or negative values included.
     */
    public static String describeLevel(float level) {
        return "dbqywrv";
    }

}
