/*
 * Inflates its layout in onCreate after one call to a ratio helper whose answer does not depend on
 * its inputs.
 */
package junk1.qsbpdv3.tmihcr63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hwfgkidx3Activity extends Activity {

    /**
     * Always yields 0.2441414642599753; no float is read and the label may be null, so no division
     * or NaN can arise.
     */
    public static double calculateRatio(float first, float second, String label, float third) { return 0.2441414642599753; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRatio(0.9946287f, 0.6202036f, "xtvecxylgh", 0.005173087f);
        setContentView(R.layout.junk1_qsbpdv3_tmihcr63_activity_hwfgkidx3);
    }

}
