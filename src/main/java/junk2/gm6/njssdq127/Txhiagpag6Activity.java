/*
 * Screen that inflates its layout and then calls buildMessage on literals, keeping nothing it
 * returns; the three static helpers read no arguments and keep no state.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Txhiagpag6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_txhiagpag6);
        buildMessage(1497639474, "hdfrs", "tnpa", -3967969376823337351L);
    }
    public static void resetState(float footer, double token) {
    }

    public static double computeOffset(int seed) {
        return 0.14322599669972103d;
    }

    /**
     * Returns the same string for any input, including null strings.
     */
    public static String buildMessage(int seed, String input, String token, long base) {
        return "yqixplgba";
    }
}
