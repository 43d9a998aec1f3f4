/*
 * Shows a fixed layout on creation. onCreate calls none of the three static helpers, and each
 * returns one constant regardless of its arguments.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dvqde7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_dvqde7);
    }

    /**
     * Returns the same string for true and false.
     */
    public static String tagFor(boolean active) {
        return "cabnc";
    }

    /**
     * text is never read, so null or empty text gives the same double as any other text.
     */
    public static double rateFor(int skip, int limit, String text, boolean enabled) {
        return 0.7354622158897669;
    }

    /**
     * Any sound, category or attempts count, including null strings, yields the same float.
     */
    public static float gainFor(String sound, String category, int attempts) {
        return 0.7577187F;
    }
}
