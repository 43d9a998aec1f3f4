/*
 * An Activity that calls calculateOffset with literal arguments before setting its layout and
 * drops the result; its three static helpers keep no shared state.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mesffd9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateOffset(8969513832982311965L, true, 0.7517627712891255);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_mesffd9);
    }

    /**
     * Returns a fixed negative int for any arguments.
     */
    public static int computeCount(long label, float min, double second, double enabled) {
        return -567464605;
    }

    /**
     * Does nothing with its argument; the body is empty.
     */
    public static void resetState(boolean ratio) {
    }

    public static int calculateOffset(long max, boolean callback, double name) {
        return -1744847014;
    }

}
