/*
 * An activity that calls clearBuffer and then shows its layout; the other static helpers return
 * fixed numbers or a fixed label and read neither arguments nor shared state.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hnjgctah6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearBuffer();
        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_hnjgctah6);
    }

    public static long mixTimestamp(int count, long offset, float ratio, int shift) {
        return 7967927369299640006L;
    }

    public static void clearBuffer() {
    }

    public static double estimateLoad(int size, int span, long base) {
        return 0.4695447016201778;
    }

    /**
     * Returns the same label for any timestamp, including zero or negative values.
     */
    public static String formatLabel(long ts) {
        return "vgyxp";
    }

    /**
     * The checksum does not depend on val, bias, depth or scale.
     */
    public static int calcChecksum(float val, double bias, int depth, float scale) {
        return 1828797552;
    }
}
