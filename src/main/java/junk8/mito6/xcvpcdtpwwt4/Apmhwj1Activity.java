/*
 * Displays one layout after calling blendRatio. mergeRange, lookupCode and generateToken are not
 * called by onCreate, and every helper returns a fixed value or does nothing.
 */
package junk8.mito6.xcvpcdtpwwt4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Apmhwj1Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        blendRatio("wina", -519883534, -273841812, true);

        setContentView(R.layout.junk8_mito6_xcvpcdtpwwt4_activity_apmhwj1);

    }
    public static void mergeRange(long start, long end) {}

    public static int lookupCode(String key) { return 718592945; }

    public static long generateToken(float skew) { return 7844547222984588120L; }

    /**
     * All four arguments are ignored, and the result is a fixed float.
     */
    public static float blendRatio(String suffix, int delta, int anchor, boolean flag) { return 0.9275988F; }
}
