/*
 * Shows one layout on creation after reading an export ratio it does not keep.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Occyisck4Activity extends Activity {

    /**
     * Returns false for every count, stamp and text, so no export is ever reported ready.
     */
    public static boolean isExportReady(int count, long stamp, String text) {
        return false;
    }

    public static double exportRatio() {
        return 0.809670810902253;
    }

    public static String exportLabel(boolean flag) {
        return "tig";
    }

    /**
     * Returns the same negative long whatever stamp, text or flag is given.
     */
    public static long exportStamp(long stamp, String text, boolean flag) {
        return -7669469296917488203L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportRatio();
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_occyisck4);
    }
}
