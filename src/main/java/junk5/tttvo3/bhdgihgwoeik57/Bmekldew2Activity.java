/*
 * Activity that runs a configuration hook with fixed flags and then shows its layout; the other
 * static helpers ignore their arguments and return constants, and nothing keeps state between
 * calls.
 */
package junk5.tttvo3.bhdgihgwoeik57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bmekldew2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure has an empty body, so this call changes nothing before the layout is set.
        configure(true, false);
        setContentView(R.layout.junk5_tttvo3_bhdgihgwoeik57_activity_bmekldew2);
    }
    public static long measureDelay(float buffer, int tries) {
        return -1418569453785298691L;
    }
    public static void configure(boolean shuffle, boolean verbose) {
    }
    public static double calculateRatio(float jitter, boolean smooth) {
        return 0.7542663879945245d;
    }
}
