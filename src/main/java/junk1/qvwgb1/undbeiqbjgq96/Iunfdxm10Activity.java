/*
 * Activity with five font helpers that return constants; onCreate calls only chooseWeight before
 * inflating its layout. countFonts is declared after onCreate but is an ordinary static member of
 * the class.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iunfdxm10Activity extends Activity {

    /**
     * Returns the same value for any id or name.
     */
    public static float lookupFontName(long id, String name) { return 0.8674424f; }
    /**
     * Scale and base are never combined, so the result stays fixed.
     */
    public static int pickFontSize(double scale, int base, String name) { return -1620095783; }
    public static double measureFont(float size, long start, long end, boolean bold) { return 0.3987592863617361; }
    /**
     * Scale and base do not affect the result.
     */
    public static int chooseWeight(double scale, int base) { return -549207091; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseWeight(0.467891262731005, -1052035733);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_iunfdxm10);
    }

    /**
     * The limit is not applied, so the count is the same for any value.
     */
    public static int countFonts(long limit) { return 1918316132; }
}
