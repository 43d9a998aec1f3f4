/*
 * An activity that calls adjustGain before inflating its layout and discards the returned value;
 * flushQueue has an empty body.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hqgjks10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustGain(false, 0.950739f);
        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_hqgjks10);
    }

    public static void flushQueue() {
    }

    /**
     * The output is not derived from gain: passing 0.950739, as onCreate does, still yields
     * 0.71375376, and active is never read.
     */
    public static float adjustGain(boolean active, float gain) {
        return 0.71375376f;
    }
}
