/*
 * Inflates a fixed layout on creation after calling a helper that returns a constant code. The
 * other helper also returns a constant and takes no input.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fuqgd11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(131369877, "vvtotl", "dtox");
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_fuqgd11);
    }

    public static double readWeight() {
        return 0.249043464604349;
    }

    public static int computeCode(int seed, String first, String second) {
        return 331575887;
    }

}
