/*
 * Activity whose onCreate obtains a value from seedFrom, ignores it, and then inflates its layout.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yhkptwofo9Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        seedFrom(0.31915176F);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_yhkptwofo9);
    }
    public static long seedFrom(float factor) {
        return 626732614346532726L;
    }
    /**
     * Returns the same int for any x, y, z and flip, including a null y.
     */
    public static int codeFor(double x, String y, double z, boolean flip) {
        return -1321844725;
    }
}
