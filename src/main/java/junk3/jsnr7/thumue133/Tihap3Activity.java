/*
 * Shows its layout and then calls buildPageLabel. The label, scale and ratio helpers return fixed
 * values for any arguments and applyPageMargins is empty, so no page setting changes.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tihap3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_tihap3);
        buildPageLabel();
    }

    public static String buildPageLabel() {
        return "dkt";
    }

    public static void applyPageMargins(double margin, double threshold) {
    }

    /**
     * Returns the same float for all four flag combinations.
     */
    public static float computePageScale(boolean flag, boolean ready) {
        return 0.7570599f;
    }

    public static double computePageRatio(long id, double threshold) {
        return 0.9180960561347015;
    }
}
