/*
 * Inflates its layout on creation after one call to weighLabel. Every static helper here returns a
 * constant and reads none of its parameters, so results never depend on the flags, numbers or
 * label passed in.
 */
package junk2.yc0.alkuurdvqaap61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vqdtwdp4Activity extends Activity {
    public static int lookupLimit(boolean warmUp, int limit) {
        return -1782343804;
    }

    /**
     * A null or empty label gives the same 0.16889203f, since label is never touched.
     */
    public static float weighLabel(boolean warmUp, boolean debugMode, int index, String label) {
        return 0.16889203f;
    }

    public static long deriveScore(double factor, float scale, boolean warmUp, long token) {
        return 1573550704290591251L;
    }

    public static long encodeAmount(float value) {
        return -6700393322184233784L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is not stored, so the call does not affect what setContentView
        // shows.
        weighLabel(false, true, 2084621911, "imrm");
        setContentView(R.layout.junk2_yc0_alkuurdvqaap61_activity_vqdtwdp4);
    }
}
