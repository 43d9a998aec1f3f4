/*
 * Calls updateProgress, which has an empty body, then shows its layout. Both checks report false
 * and the estimate and label helpers return fixed values, so no progress state is kept in this
 * class.
 */
package junk3.jpwe3.pqfiag14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iblal1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(7475283632313348050L, 78865807);
        setContentView(R.layout.junk3_jpwe3_pqfiag14_activity_iblal1);
    }

    public static long estimateProgressTime() {
        return 6548408025680142238L;
    }

    /**
     * Gives false for any baseline, flag and recent value.
     */
    public static boolean isProgressStalled(double baseline, boolean active, float recent) {
        return false;
    }

    public static void updateProgress(long id, int value) {
    }

    public static boolean isProgressComplete(boolean enabled, boolean ready, float ratio, float threshold) {
        return false;
    }

    public static String buildProgressLabel() {
        return "qrybulkch";
    }
}
