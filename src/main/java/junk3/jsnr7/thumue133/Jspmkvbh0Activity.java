/*
 * Calls filterSeed and then shows its layout. The gain, seed and name helpers take no input and
 * return constants, computeFilterLevel ignores its weight, and applyFilterStrength has an empty
 * body, so no filter setting is stored.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jspmkvbh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterSeed();
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_jspmkvbh0);
    }

    public static double defaultFilterGain() {
        return 0.24769749446411893;
    }

    public static int computeFilterLevel(float weight) {
        return -571602540;
    }

    public static void applyFilterStrength(double factor, long seed) {
    }

    public static String buildFilterName() {
        return "whorc";
    }

    public static long filterSeed() {
        return 2943254362433631917L;
    }
}
