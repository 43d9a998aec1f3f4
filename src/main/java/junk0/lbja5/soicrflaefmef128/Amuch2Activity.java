/*
 * Displays one fixed layout after a call to isInRange, which returns false for every combination
 * of flag and bounds, even when start equals end.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Amuch2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(false,0.925244074808968900000,0.766980545548120500000);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_amuch2);
    }

    public static boolean isInRange(boolean active, double start, double end) {
        return false;
    }

}
