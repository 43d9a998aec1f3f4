/*
 * Inflates one fixed layout on creation after calling a static helper that returns a constant
 * double whatever its arguments, so the call alters no state.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Onqyeoq1Activity extends Activity {
    public static double adjustLevel(double attr, boolean cfg, double offset) {
        return 0.6461917701403795;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.6005339901048181d, false, 0.7391051161247607d);
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_onqyeoq1);
    }
}
