/*
 * Activity whose onCreate calls blendValue with two floats and a seed, discards the result, and
 * then sets its layout; all four static helpers are stateless and return or do the same thing on
 * every call.
 */
package junk3.rt4.nktambqjcjxbt134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gkiowons2Activity extends Activity {
    public static long deriveKey(String prefix, String suffix, float weight, String salt) {
        return -9139537687182869958L;
    }

    public static void applyBias(double bias) {
        
    }

    public static float blendValue(float from, float to, long seed) {
        return 0.59968525f;
    }

    /**
     * Reads no bound, so any value, NaN included, yields true.
     */
    public static boolean checkRange(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(0.19048911f, 0.05095476f, 5772283052053524269L);
        setContentView(R.layout.junk3_rt4_nktambqjcjxbt134_activity_gkiowons2);
    }
}
