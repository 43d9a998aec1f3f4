/*
 * Calls readSeed with fixed arguments and ignores the long it returns, then inflates the layout.
 * All four helpers return constants regardless of input, so the only visible effect of the
 * activity is the layout it shows.
 */
package junk4.pfmsvn7.qvvxvfjrfbc65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vbputmp2Activity extends Activity {

    public static double computeWeight(boolean enable, float extent, String mode) {
        return 0.15619932837443506;
    }

    public static long readSeed(int limit, boolean enable) {
        return -5359010302471896352L;
    }

    /**
     * A null tag is accepted, because no argument is read.
     */
    public static int pickMode(String tag, boolean retry, boolean visible) {
        return -1667094987;
    }

    public static String readHeader() {
        return "hycfedp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readSeed(1664882573, false);
        setContentView(R.layout.junk4_pfmsvn7_qvvxvfjrfbc65_activity_vbputmp2);
    }
}
