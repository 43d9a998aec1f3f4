/*
 * An Activity that calls normalizeScore before setting its layout and drops the float it returns;
 * each static helper returns a literal and reads none of its parameters.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rluoqcnk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeScore(0.9740238922275924, false);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_rluoqcnk7);
    }

    public static float normalizeScore(double weight, boolean first) {
        return 0.5246597f;
    }

    /**
     * Returns the same string for any callback, threshold, ratio or primary.
     */
    public static String buildTitle(String callback, float threshold, float ratio, int primary) {
        return "ngxir";
    }

    public static double baseRate() {
        return 0.4576839319893172d;
    }

    public static double blendValues(String score, String limit, long enabled, long primary) {
        return 0.4383043528148489d;
    }

}
