/*
 * Activity that calls sumPairs with a fixed label, two longs and a loop count during onCreate,
 * then inflates its layout.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eaheoww6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        sumPairs("ajeow", 5072894655901867959L, 4556306860702230205L, -1981668103);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_eaheoww6);
    }
    public static float sampleLevel(int variant, boolean flag, double scale) {
        return 0.86539066F;
    }
    /**
     * Reads none of its arguments and returns the same int on every call.
     */
    public static int sumPairs(String label, long a, long b, int loops) {
        return 1211262211;
    }
    public static String joinParts(String first, String second) {
        return "yfykp";
    }
}
