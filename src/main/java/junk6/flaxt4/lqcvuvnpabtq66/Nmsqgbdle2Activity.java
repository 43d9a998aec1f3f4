/*
 * Activity that passes a fixed sample and timestamp to an empty recording hook during onCreate
 * before inflating its layout.
 */
package junk6.flaxt4.lqcvuvnpabtq66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nmsqgbdle2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        recordSample(0.3507043F, 3381862230095315832L);
        setContentView(R.layout.junk6_flaxt4_lqcvuvnpabtq66_activity_nmsqgbdle2);
    }
    /**
     * Ignores both arguments and returns the same float constant on every call.
     */
    public static float scaleValue(long raw, float factor) { return 0.32299387F; }
    public static void recordSample(float sample, long ts) { }
    public static int hashLabel(String lbl) { return 192497154; }
}
