/*
 * Activity whose onCreate calls pickIndex with both flags true, discards the int, and then sets
 * its layout; both helpers return constants.
 */
package junk3.qkxup1.kvdsayxusfu112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rdkitdf5Activity extends Activity {
    public static float sampleGain() {
        return 0.6316411f;
    }

    /**
     * Every combination of first and second yields the same negative int.
     */
    public static int pickIndex(boolean first, boolean second) {
        return -1296811187;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true, true);
        setContentView(R.layout.junk3_qkxup1_kvdsayxusfu112_activity_rdkitdf5);
    }
}
