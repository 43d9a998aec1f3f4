/*
 * Activity whose onCreate calls quantizeSize with rounding on and three dimensions, discards the
 * int, then sets its layout; all four helpers are stateless and return literals.
 */
package junk3.rt4.nktambqjcjxbt134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uobnutc3Activity extends Activity {
    public static double projectScore(double base, boolean adjust, String label, float weight) {
        return 0.7813685659545219;
    }

    /**
     * Round, scale, width and height are not consulted, so the result is one negative int for
     * every input.
     */
    public static int quantizeSize(boolean round, float scale, double width, double height) {
        return -1362486443;
    }

    /**
     * Always true; it reads no state.
     */
    public static boolean isReady() {
        return true;
    }

    public static long readDeadline() {
        return -1662118836195816722L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeSize(true, 0.49123806f, 0.8244069148397647, 0.6377147655443726);
        setContentView(R.layout.junk3_rt4_nktambqjcjxbt134_activity_uobnutc3);
    }
}
