/*
 * Screen that calls applyOffset, whose body is empty, then inflates its layout; the other three
 * static helpers return constants and share no state.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Maxnffyhq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(3350180169324840568L, -191943564);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_maxnffyhq1);
    }
    public static double readLevel() {
        return 0.5833425242376484d;
    }

    /**
     * Gives the same value for any token, seed or header, null strings included.
     */
    public static double measureSpan(String token, int seed, String header) {
        return 0.9770369632827227d;
    }

    public static void applyOffset(long base, int seed) {
    }

    public static long computeStamp(String threshold, long seed) {
        return 1288997293933034930L;
    }
}
