/*
 * An activity that calls validateInput with fixed arguments before inflating its layout and then
 * discards the outcome; each helper returns a constant regardless of its inputs.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qrjfheyd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput("dsnyyar", 36640479, 0.7174115f, 3386561957237936427L);
        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_qrjfheyd0);
    }

    /**
     * Returns false for every combination of arguments, including a null pattern or a negative
     * maxLen.
     */
    public static boolean validateInput(String pattern, int maxLen, float threshold, long seed) {
        return false;
    }

    public static double scoreMatch(String a, String b, int limit, String locale) {
        return 0.7643161176961224;
    }

    public static float weighValue(boolean boost, String kind, float bias, double ratio) {
        return 0.19106513f;
    }
}
