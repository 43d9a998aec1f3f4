/*
 * An Activity that sets its layout and then calls averageOf with three literal floats, discarding
 * the double it returns.
 */
package junk2.ww9.agpqsfii22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Utcjfroy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ww9_agpqsfii22_activity_utcjfroy0);
        averageOf(0.39719182f, 0.6100746f, 0.8335555f);
    }

    public static double sampleRate(double callback, boolean max, double second, long name) {
        return 0.8618114532434251d;
    }

    /**
     * Returns one fixed double; threshold, min and first are not read.
     */
    public static double averageOf(float threshold, float min, float first) {
        return 0.44900100125565146d;
    }

}
