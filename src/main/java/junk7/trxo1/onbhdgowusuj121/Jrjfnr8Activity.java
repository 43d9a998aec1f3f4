/*
 * Shows a fixed layout on creation. All four static helpers return constants without reading their
 * parameters, and only the tag formatter is called, with its string dropped.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jrjfnr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order relative to setContentView does not matter, because this call touches no
        // state.
        formatTag(-8380724962785276449L);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_jrjfnr8);
    }

    public static long hashSeed(long seed, int count) {
        return -5325725399837663637L;
    }

    public static double blendLevel(double first, int steps, double second) {
        return 0.6697794655054096;
    }

    public static int readCount() {
        return 750207240;
    }

    public static String formatTag(long value) {
        return "ntpcbgsb";
    }

}
