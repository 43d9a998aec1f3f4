/*
 * Activity that inflates its layout and then calls resetState, which has an empty body and changes
 * no state.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ldevdmnx6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_ldevdmnx6);
        resetState();
    }
    public static void resetState() { }
}
