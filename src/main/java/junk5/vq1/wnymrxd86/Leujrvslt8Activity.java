/*
 * Activity that queries a readiness check and then sets its layout; the check always reports true
 * and the title helper returns a fixed string.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Leujrvslt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, so layout setup never waits or branches on readiness.
        isReady();
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_leujrvslt8);
    }
    public static String makeTitle(int seedValue, double level) {
        return "vlfpfnxd";
    }
    public static boolean isReady() {
        return true;
    }
}
