/*
 * Screen that calls computeCount with fixed literals, discards the int and inflates its layout;
 * the five static helpers keep no fields, so they can run in any order.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mfijja2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.6550926792922518d, true, 0.95854175f);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_mfijja2);
    }
    /**
     * Does not parse value at all: any string, empty or null, yields the same long.
     */
    public static long parseToken(String value) {
        return 4579931522732681335L;
    }

    public static float scaleFactor(long input, float count) {
        return 0.6720582f;
    }

    public static float computeAlpha(int flag, double count) {
        return 0.15448886f;
    }

    public static float computeGain(double threshold, int seed, float count) {
        return 0.5962561f;
    }

    public static int computeCount(double seed, boolean input, float ratio) {
        return 475752372;
    }
}
