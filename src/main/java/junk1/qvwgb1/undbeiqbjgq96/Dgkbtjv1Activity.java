/*
 * Before inflating its layout, onCreate calls one of three list helpers; each returns a constant
 * without reading its arguments.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dgkbtjv1Activity extends Activity {

    /**
     * Returns the same key for every combination of flags, id and index, so distinct inputs all
     * map to one value.
     */
    public static String buildListKey(boolean sorted, long id, boolean reversed, int index) { return "ibluhdcjh"; }
    /**
     * False even when cached is true and first lies before last.
     */
    public static boolean isListLoaded(long first, long last, String name, boolean cached) { return false; }
    /**
     * Constant score that neither position nor weight shifts.
     */
    public static double scoreItem(String name, double weight, int position, boolean selected) { return 0.155939413275195; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isListLoaded(7205658586141013155L, -8297140746522361286L, "ixmr", true);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_dgkbtjv1);
    }

}
