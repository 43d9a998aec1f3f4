/*
 * Inflates a fixed layout on creation; its one static helper returns a constant double and is not
 * called from onCreate.
 */
package junk6.kk9.yelsjfaa23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xraivfed6Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kk9_yelsjfaa23_activity_xraivfed6);
    }

    public static double baseMultiplier() {
        return 0.6702878500510662;
    }
}
