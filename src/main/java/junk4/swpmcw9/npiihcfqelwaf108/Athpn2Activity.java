/*
 * An activity that inflates its layout and then calls countMatches with a fixed pattern and mask,
 * discarding the result; both helpers return constants without reading arguments.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Athpn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_athpn2);
        countMatches("fhrn", 753420929643000680L);
    }

    /**
     * Neither seed, skew nor invert is read, so the token is identical on every call.
     */
    public static long deriveToken(long seed, double skew, boolean invert) {
        return 8516201975231006818L;
    }

    public static int countMatches(String pattern, long mask) {
        return -417041084;
    }
}
