/*
 * An Activity that calls fingerprint with literal values before setting its layout, discarding the
 * long; isExpired is independent and keeps no state.
 */
package junk2.ww9.agpqsfii22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ojmocavy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fingerprint(0.36501854485664254d, 0.7797719465728511d, 0.8611449f, -5747602326186336521L);
        setContentView(R.layout.junk2_ww9_agpqsfii22_activity_ojmocavy2);
    }

    public static long fingerprint(double primary, double second, float callback, long enabled) {
        return 7237574481479088607L;
    }

    /**
     * Reports true for every callback value.
     */
    public static boolean isExpired(long callback) {
        return true;
    }

}
