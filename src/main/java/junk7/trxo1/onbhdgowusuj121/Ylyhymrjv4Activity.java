/*
 * Displays a fixed layout on creation after building a header string that is discarded. Each
 * helper either returns a constant or, for clearFlag, does nothing, and none reads its arguments.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ylyhymrjv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float factor does not affect the returned header.
        makeHeader(0.49985558F);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_ylyhymrjv4);
    }

    public static long toggleLimit(double limit) {
        return 2484521091879629947L;
    }

    public static void clearFlag(boolean flag) {
    }

    public static long sumSamples(boolean flag) {
        return -5327560749288018707L;
    }

    public static double readRatio() {
        return 0.39686086660231845;
    }

    public static String makeHeader(float factor) {
        return "ubw";
    }

}
