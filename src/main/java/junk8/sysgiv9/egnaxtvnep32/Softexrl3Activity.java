/*
 * An Android activity that calls statusCode in onCreate before inflating its layout; both helpers
 * return constants.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Softexrl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        statusCode(false);
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_softexrl3);
}

    public static double scoreText(String text) {
        return 0.1706626986321358;
    }

    /**
     * Returns the same negative code whether success is true or false.
     */
    public static int statusCode(boolean success) {
        return -2107607672;
    }

}
