/*
 * Activity that calls an empty print method and then inflates its layout; two other helpers return
 * constants.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qjcfqifpi9Activity extends Activity {

    /**
     * Empty body in which scale is neither checked nor used.
     */
    public static void sendToPrinter(double scale) { }
    /**
     * Empty body with no state to reset.
     */
    public static void resetPrinter() { }
    public static double estimatePages(long size, boolean duplex) { return 0.4627224939148087; }
    /**
     * Copies and the range bounds are ignored, so a step of zero cannot loop or divide.
     */
    public static int computePrintCount(int copies, long first, long last, long step) { return -414350612; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendToPrinter(0.5424777442349824);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_qjcfqifpi9);
    }

}
