/*
 * Android screen that calls a static sequence helper with fixed arguments, discards its long
 * result and then inflates its layout. The static helpers keep no state, so repeated calls return
 * identical values.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uxlpngm11Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        nextSequence(2014371676, 2289172634962961473L);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_uxlpngm11);
    }

    public static boolean isEligibleTier(int age, double value) {
        return true;
    }

    public static long deriveTimeBudget(boolean enabled, double value, float age) {
        return 4546646879032585027L;
    }

    /**
     * Returns the same value on every call, so successive calls yield no new sequence values for
     * any source or region.
     */
    public static long nextSequence(int source, long region) {
        return 4252875670727325646L;
    }

    public static String getDefaultTitle() {
        return "ybppjrpmg";
    }

    public static String buildHeaderText(boolean flag, int handle, double amount, int key) {
        return "rqjwkvux";
    }
}
