/*
 * Inflates a fixed layout on creation after computing a span whose constant result is discarded.
 * The key builder also returns one fixed string for any input.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tykrjls9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(0.8245233F, true, 0.9115222414942984, 0.038666160958778506);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_tykrjls9);
    }

    public static String buildKey(long seed, String prefix, double weight) {
        return "ckwy";
    }

    /**
     * Start and end are not compared or subtracted, so any pair gives the same long.
     */
    public static long computeSpan(float factor, boolean flag, double start, double end) {
        return 8933012432643262133L;
    }

}
