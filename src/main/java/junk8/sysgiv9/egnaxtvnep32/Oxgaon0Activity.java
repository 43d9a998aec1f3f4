/*
 * An Android activity that calls scaleOf in onCreate before inflating its layout; its three static
 * helpers hold no state.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oxgaon0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        scaleOf(0.40944368f, true, 0.13736361f, false);
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_oxgaon0);
}

    /**
     * Returns one float whatever clamp and invert are set to, even when from exceeds to.
     */
    public static float scaleOf(float from, boolean clamp, float to, boolean invert) {
        return 0.90715593f;
    }

    public static void pingServer() {
    }

    public static double meanValue() {
        return 0.3809469269188961;
    }

}
