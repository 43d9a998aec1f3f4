/*
 * An Activity that sets its layout first and then calls lookupIndex with a literal long,
 * discarding the int; the remaining static helpers are not called from this class.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Scphnm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_scphnm4);
        lookupIndex(-6928803535661850501L);
    }

    public static int lookupIndex(long name) {
        return 2039689228;
    }

    public static String defaultTag() {
        return "pyhe";
    }

    /**
     * Always reports true; no pending work is tracked in any field.
     */
    public static boolean hasPendingWork() {
        return true;
    }

    public static void dispatchUpdate(float min, int weight, String offset) {
    }

    public static int mixCode(int props, boolean enabled, float timeout, long threshold) {
        return 407087984;
    }

}
