/*
 * Calls readHeader and then inflates a fixed layout when created. The static helpers return
 * literals and keep no state, so verifyChecksum is false and tallyEntries is one positive int for
 * every argument.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vprfwu10Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        readHeader();
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_vprfwu10);
    }

    public static float fallbackRate() {
        return 0.21150762F;
    }

    public static boolean verifyChecksum(boolean active, long offset, double threshold, int limit) {
        return false;
    }

    public static String readHeader() {
        return "ioa";
    }

    /**
     * The level argument is not stored or read.
     */
    public static void notifyProgress(float level) {
    }

    public static int tallyEntries(String key, int limit, double ratio, String label) {
        return 67531186;
    }
}
