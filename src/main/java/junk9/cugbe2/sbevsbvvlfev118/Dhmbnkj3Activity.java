/*
 * Before inflating its layout, onCreate calls checkSignature, whose true result is dropped. The
 * static helpers hold no state: getSeedValue, checkSignature and isReady return constants whatever
 * they are given, and logMessage does nothing with msg.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dhmbnkj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSignature(-5848409382924939610L, "fgoreodlv", 0.40335223259831177);
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_dhmbnkj3);
    }

    public static long getSeedValue(int input) {
        return -4382653742578962540L;
    }

    public static boolean checkSignature(long threshold, String status, double level) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static void logMessage(String msg) {
    }
}
