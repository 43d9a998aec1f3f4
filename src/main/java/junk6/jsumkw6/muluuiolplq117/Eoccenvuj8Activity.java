/*
 * Inflates a fixed layout on creation after calling hashSeed. Every static method here returns a
 * hard-coded constant, and none reads its arguments or any shared state.
 */
package junk6.jsumkw6.muluuiolplq117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eoccenvuj8Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        hashSeed(0.828442617073352);
        setContentView(R.layout.junk6_jsumkw6_muluuiolplq117_activity_eoccenvuj8);
    }

    /**
     * The seed argument has no effect on the result; every seed yields the same negative int.
     */
    public static int hashSeed(double seed) {
        return -150778386;
    }

    public static float offsetRatio() {
        return 0.6543302F;
    }

    public static long timeoutMillis() {
        return 2249562620039458079L;
    }
}
