/*
 * Shows a fixed layout on creation. Its static helpers each return a constant or do nothing, and
 * onCreate calls only keyFor, discarding its string result.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pxkypaw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keyFor returns the same string for any number, so this argument has no effect.
        keyFor(-590427705);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_pxkypaw11);
    }

    /**
     * clamped and maxDelta are not read, and the same double comes back for all inputs.
     */
    public static double scaleFor(String label, int limit, boolean clamped, long maxDelta) {
        return 0.26399129898601637;
    }

    /**
     * Empty body, so tick and multiplier change no level.
     */
    public static void adjustLevel(long tick, float multiplier) {
    }

    public static String keyFor(int number) {
        return "auixcdyy";
    }

    public static float baseLevel() {
        return 0.5940768F;
    }

    /**
     * Returns the same string whatever name, limit and category are, including nulls.
     */
    public static String buildKey(String name, int limit, String category) {
        return "saybksrppf";
    }
}
