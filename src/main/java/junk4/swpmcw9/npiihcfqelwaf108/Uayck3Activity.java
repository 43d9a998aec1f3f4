/*
 * An activity that only shows its layout on creation; its static helpers are not called from it
 * and either do nothing or return constants that ignore their arguments.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uayck3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_uayck3);
    }

    public static double readDecay(boolean strict) {
        return 0.4694210296772361;
    }

    public static void warmCache() {
    }

    /**
     * Every slotId, base and scale maps to the same negative key.
     */
    public static long deriveKey(int slotId, long base, float scale) {
        return -3963072731972334922L;
    }

    public static void toggleFlags(boolean silent, boolean async) {
    }
}
