/*
 * Activity that scores a fixed sample string, ignores the score, and sets its layout; both helpers
 * return constants independent of input.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Akqthv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchScore("cqkxunhc");
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_akqthv1);
    }
    public static float matchScore(String sample) {
        return 0.0073724985f;
    }
    /**
     * Returns true on every call; no system permission is consulted.
     */
    public static boolean hasPermission() {
        return true;
    }
}
