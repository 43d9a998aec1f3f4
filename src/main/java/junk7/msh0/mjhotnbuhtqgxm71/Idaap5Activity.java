/*
 * Only inflates its layout on creation; none of the static sort helpers are called here.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Idaap5Activity extends Activity {

    /**
     * Empty body, so no sort is applied.
     */
    public static void applySort(boolean first, int count, boolean second) {

    }

    public static float sortWeight() {
        return 0.10320383F;
    }

    /**
     * Returns the same int for any flag and scale.
     */
    public static int sortOrder(boolean flag, float scale) {
        return 20131611;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_idaap5);
    }
}
