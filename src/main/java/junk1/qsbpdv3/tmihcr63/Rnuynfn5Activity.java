/*
 * Activity with three static helpers that return fixed numbers; onCreate calls only adjustExposure
 * and then inflates the layout.
 */
package junk1.qsbpdv3.tmihcr63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rnuynfn5Activity extends Activity {

    /**
     * Ignores seed, data, factor and strict; null data cannot throw because it is never
     * dereferenced.
     */
    public static long computeChecksum(long seed, String data, float factor, boolean strict) { return 1965287781778677089L; }
    public static int countMatches(String text, long limit, String pattern) { return -1995407997; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustExposure(-779491794);
        setContentView(R.layout.junk1_qsbpdv3_tmihcr63_activity_rnuynfn5);
    }
    /**
     * Declared after onCreate, but as a static member it is still what the earlier call resolves
     * to; it returns a negative constant for any level.
     */
    public static int adjustExposure(int level) { return -159504099; }

}
