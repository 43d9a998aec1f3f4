/*
 * Only inflates its layout on creation; the static filter helpers are not called from it.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Juhklha7Activity extends Activity {

    /**
     * Returns true for any filter, null included.
     */
    public static boolean isFilterSet(String filter) {
        return true;
    }

    /**
     * Empty body: no tag is applied.
     */
    public static void applyFilterTag(float scale, String tag, boolean flag, int count) {

    }

    /**
     * Reports a match for every combination of flags and texts.
     */
    public static boolean matchesFilter(boolean first, String firstText, boolean second, String secondText) {
        return true;
    }

    public static long filterTimestamp() {
        return 3015182860592450193L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_juhklha7);
    }
}
