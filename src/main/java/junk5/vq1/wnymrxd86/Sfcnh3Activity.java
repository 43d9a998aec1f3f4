/*
 * Activity that sets its layout and then measures a span from a fixed start value; the measurement
 * is a literal and is discarded.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sfcnh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_sfcnh3);
        measureSpan(-4311988797985504395L);
    }
    /**
     * The begin argument is ignored, so the span is the same for any start.
     */
    public static double measureSpan(long begin) {
        return 0.907542875316716d;
    }
}
