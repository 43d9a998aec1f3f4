/*
 * Activity that calls readWeight, which returns the same double every time, discards it, and then
 * inflates its layout.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dhgrrrd3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readWeight();
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_dhgrrrd3);
    }
    public static double readWeight() { return 0.9288962685365038; }
}
