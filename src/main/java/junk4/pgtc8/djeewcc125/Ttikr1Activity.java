/*
 * Calls readDelta and drops the long it returns, then inflates the layout; recordSample has an
 * empty body and computeGain returns a constant, and neither is called here.
 */
package junk4.pgtc8.djeewcc125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ttikr1Activity extends Activity {

    public static long readDelta(double limit) {
        return -7400825030926864350L;
    }

    public static void recordSample(boolean isVisible, double rowsName, double colsName, long time) {
    }

    /**
     * A null key is accepted, because the method reads none of its arguments.
     */
    public static int computeGain(String key, double count, float weight, boolean reach) {
        return 1920984529;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readDelta(0.41909711120107784);
        setContentView(R.layout.junk4_pgtc8_djeewcc125_activity_ttikr1);
    }
}
