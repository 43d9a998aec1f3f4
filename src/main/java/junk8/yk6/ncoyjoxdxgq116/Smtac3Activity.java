/*
 * Inflates one fixed layout on creation. The static helpers hold no state: the void ones do
 * nothing and the rest return a fixed boolean or string.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Smtac3Activity extends Activity {
    public static void updateLayout(boolean cycle, float value, boolean state, long limit) {
    }

    public static void notifyListeners(long cycle, float id) {
    }

    /**
     * Reports false for every mode, null included, since the argument is never read.
     */
    public static boolean isValidName(String mode) {
        return false;
    }

    public static String formatHeader(int index, boolean active) {
        return "gvrgc";
    }

    public static void resizePanel(float score, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLayout(false, 0.9299756f, true, -1455059217706643653L);
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_smtac3);
    }
}
