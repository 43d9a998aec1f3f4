/*
 * Activity whose onCreate runs the framework setup and inflates its layout; one static method
 * returns a fixed float.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Padding2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wqki9_mbpvrtkkstpgc114_activity_ixdsepf2);
    }

    /**
     * All four arguments are ignored; the result never changes.
     */
    public static float fixedFloat(boolean flag, long longValue, double doubleValue, float floatValue) {
        return 0.6420977f;
    }
}
