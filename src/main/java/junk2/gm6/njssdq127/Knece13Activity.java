/*
 * Screen that runs a static helper, ignores what it returns, then inflates its layout; the two
 * helpers share no state and return constants that do not depend on their arguments.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Knece13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-3044849597408463354L, 0.69180846f, 0.566164f, "qeuyvekev");
        setContentView(R.layout.junk2_gm6_njssdq127_activity_knece13);
    }
    public static int computeCode(float threshold, float height) {
        return -170605601;
    }

    /**
     * Returns the same double for any token, width, adjust or mode, including a null mode.
     */
    public static double computeWeight(long token, float width, float adjust, String mode) {
        return 0.0891253318175983d;
    }
}
