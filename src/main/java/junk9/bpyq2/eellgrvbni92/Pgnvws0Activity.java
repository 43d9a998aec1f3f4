/*
 * Inflates its screen layout in onCreate and then calls computeOffset, discarding the double it
 * returns. The three static helpers return constants and read neither their arguments nor any
 * shared state.
 */
package junk9.bpyq2.eellgrvbni92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pgnvws0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bpyq2_eellgrvbni92_activity_pgnvws0);
        computeOffset("ppnt", -152807536268331853L);
    }


    public static double computeOffset(String source, long base) {
        return 0.20127244982001702;
    }

    public static String formatStatus(boolean active, float rate) {
        return "exlmcktsbq";
    }

    public static int getPriority(boolean primary, long timeout) {
        return -1049655724;
    }


}
