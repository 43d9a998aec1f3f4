/*
 * Activity whose onCreate calls readThreshold, discards the fixed float it returns, and then
 * inflates its own layout.
 */
package junk6.flaxt4.lqcvuvnpabtq66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lbvwb5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readThreshold();
        setContentView(R.layout.junk6_flaxt4_lqcvuvnpabtq66_activity_lbvwb5);
    }
    public static float readThreshold() { return 0.152951F; }
}
