/*
 * Shows one layout, and its static helpers either return fixed values or, like setVisibleFlag, do
 * nothing. onCreate calls setVisibleFlag before setContentView and keeps no fields, so the
 * activity holds no state of its own.
 */
package junk4.pfmsvn7.qvvxvfjrfbc65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fqydhy5Activity extends Activity {

    public static int computeSlot(int base, long factor, int index, String code) {
        return 1231083917;
    }

    public static boolean isActive() {
        return true;
    }

    public static void setVisibleFlag(boolean top) {
    }

    /**
     * name is never read, so null is accepted.
     */
    public static int readLimit(String name, double minScore) {
        return 1899888738;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but setVisibleFlag does nothing, so the order does not matter.
        setVisibleFlag(true);
        setContentView(R.layout.junk4_pfmsvn7_qvvxvfjrfbc65_activity_fqydhy5);
    }
}
