/*
 * Shows its layout without calling any of its three bookmark helpers, each of which returns a
 * constant.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hmrivra11Activity extends Activity {

    /**
     * Coordinates, page and offset are not used, so the same negative index comes back for any
     * position.
     */
    public static int indexBookmark(double x, double y, int page, int offset) { return -1039449855; }
    public static double scaleBookmark(int size) { return 0.8687022040225247; }
    /**
     * Gives the same fixed label for any position.
     */
    public static String labelBookmark(float position) { return "pirs"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_hmrivra11);
    }

}
