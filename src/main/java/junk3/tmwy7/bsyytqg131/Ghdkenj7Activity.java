/*
 * Activity whose onCreate calls renderName with a literal name, scale, seed and upper set, drops
 * the string, then sets its layout; each of the five helpers returns a fixed literal regardless of
 * input.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ghdkenj7Activity extends Activity {
    public static int pickSlot(boolean reuse, int slot, float weight, long seed) {
        return 1572170758;
    }

    public static String renderName(String name, double scale, long seed, boolean upper) {
        return "oxdenfoo";
    }

    public static String tierLabel(float score, boolean premium) {
        return "gef";
    }

    /**
     * The result is false for any level, input and limit, null input included.
     */
    public static boolean acceptsInput(float level, String input, int limit) {
        return false;
    }

    /**
     * Returns false even when first and second are the same string, since neither is compared.
     */
    public static boolean sameKind(String first, String second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderName("fujsdpxqjv", 0.019816391635464004, 3856441475279482404L, true);
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_ghdkenj7);
    }
}
