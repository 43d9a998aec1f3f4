/*
 * Activity whose onCreate calls wrapCount with a factor, two longs and a ratio, ignores the int,
 * then sets its layout; the five helpers keep no state and return fixed values.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jbfjbj10Activity extends Activity {
    /**
     * Gives the same long whether utc is true or false.
     */
    public static long stampTime(boolean utc) {
        return -7913091072841956551L;
    }

    public static double mixRatio(float first, float second, float third) {
        return 0.904274766294232;
    }

    /**
     * Start, end, factor and ratio are not read, so even start equal to end yields this negative
     * count.
     */
    public static int wrapCount(float factor, long start, long end, double ratio) {
        return -1241880205;
    }

    /**
     * The coordinates, zoom and name do not appear in the returned text.
     */
    public static String formatRegion(int x, int y, int zoom, String name) {
        return "ootjhnbucu";
    }

    public static double weighPenalty(double base, String first, String second, String third) {
        return 0.44638054317345466;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapCount(0.9493966f, 4787793659712843584L, -7879386891804211603L, 0.27228294320126534);
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_jbfjbj10);
    }
}
