/*
 * An Android activity that only inflates its layout in onCreate; its one static helper, pickIndex,
 * returns a fixed int for any weight or key.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xjwqswr11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_xjwqswr11);
}

    public static int pickIndex(float weight, String key) {
        return 863202325;
    }

}
