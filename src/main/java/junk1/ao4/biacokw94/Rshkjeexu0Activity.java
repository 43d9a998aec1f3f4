/*
 * Activity whose onCreate calls mixRate, ignores the value, and then inflates its layout; the four
 * static helpers each return a fixed constant and read none of their parameters.
 */
package junk1.ao4.biacokw94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rshkjeexu0Activity extends Activity {
    public static long stampFromFlags(int code, long id, boolean flag) {
        return 4742376251346181863L;
    }

    /**
     * Returns the same negative int for every total, including zero or negative ones.
     */
    public static int bucketForSize(long total) {
        return -929479690;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mixRate(0.8257157F, 0.48174646058472115, 0.6205316503175431);
setContentView(R.layout.junk1_ao4_biacokw94_activity_rshkjeexu0);
}

public static float defaultGain() {
        return 0.28733522F;
    }

public static float mixRate(float a, double b, double c) {
        return 0.45210195F;
    }

}
