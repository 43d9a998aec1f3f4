/*
 * Shows one layout on creation after computing a queue weight it does not keep.
 */
package junk7.jawak8.aashl0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vdmmuvo6Activity extends Activity {

    public static float queueWeight(long stamp) {
        return 0.8663862F;
    }

    /**
     * Ignores the count and text, null included, and returns a fixed negative long.
     */
    public static long queueTimestamp(int count, String text) {
        return -3904486663778205105L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueWeight(-3457954778809057248L);
        setContentView(R.layout.junk7_jawak8_aashl0_activity_vdmmuvo6);
    }
}
