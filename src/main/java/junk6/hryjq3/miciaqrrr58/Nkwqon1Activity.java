/*
 * Activity that hands a fixed message to logEvent, whose body is empty so nothing is recorded,
 * then inflates its layout.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nkwqon1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        logEvent(false, "hwqsce", 0.04165119F);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_nkwqon1);
    }
    /**
     * Returns one constant int regardless of id, name, flag or seed.
     */
    public static int rankEntry(long id, String name, boolean flag, long seed) {
        return -74634892;
    }
    public static void logEvent(boolean important, String msg, float level) {
    }
}
