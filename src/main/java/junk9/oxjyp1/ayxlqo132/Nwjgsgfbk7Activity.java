/*
 * Shows a fixed layout on creation; the static readiness check always answers true.
 */
package junk9.oxjyp1.ayxlqo132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nwjgsgfbk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScannerReady();
        setContentView(R.layout.junk9_oxjyp1_ayxlqo132_activity_nwjgsgfbk7);
    }

    public static boolean isScannerReady() {
        return true;
    }

    /**
     * Neither bound nor the flag is read, so the same negative literal comes back whatever is
     * passed.
     */
    public static long getScanTimeout(long start,
                                      float value,
                                      long end,
                                      boolean flag) {
        return -8990075491021688519L;
    }
}
