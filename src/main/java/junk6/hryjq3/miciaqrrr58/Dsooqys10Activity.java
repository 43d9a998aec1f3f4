/*
 * Activity whose onCreate passes a fixed key to describeKey, ignores the returned string, and
 * inflates its layout.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dsooqys10Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        describeKey(5993796283665220721L);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_dsooqys10);
    }
    public static String describeKey(long k) { return "wpihtxihtp"; }
    /**
     * Returns a fixed negative int whatever values s and step hold.
     */
    public static int countSteps(double s, int step) { return -663501007; }
}
