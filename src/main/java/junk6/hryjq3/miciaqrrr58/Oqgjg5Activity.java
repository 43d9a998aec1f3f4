/*
 * Activity that inflates its layout first and then calls weighBlend with fixed numbers, discarding
 * the double it returns; the remaining static helpers likewise return constants without reading
 * their arguments.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oqgjg5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_oqgjg5);
        weighBlend(0.3208430251283778, -1859673597, 7658273878215415478L, -5318636990624819547L);
    }
    public static double measureSpan(float factor, long duration, boolean forward, String label) {
        return 0.026618851371402852;
    }
    public static long deriveToken(boolean on, float scale) {
        return -1816349472047818986L;
    }
    /**
     * Ignores a, n, b and c, so the result is the same double on every call.
     */
    public static double weighBlend(double a, int n, long b, long c) {
        return 0.3921465335536416;
    }
    public static int mapIndex(int idx, String label, boolean invert, float factor) {
        return 1922506131;
    }
}
