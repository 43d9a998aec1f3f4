/*
 * Activity that only sets its layout in onCreate; its three static helpers never read their
 * parameters and each returns the same literal on every call, so results never vary with input.
 */
package junk5.tttvo3.bhdgihgwoeik57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Phqww5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tttvo3_bhdgihgwoeik57_activity_phqww5);
    }
    /**
     * The result does not depend on input, so a null or empty string gives the same value.
     */
    public static double scoreText(String input, boolean fallback) {
        return 0.33382143198128233d;
    }
    public static int resolveCode(long hashValue, String context, double confidence, String extra) {
        return 703950882;
    }
    public static long buildKey(int mask, long seedA, long seedB, String flags) {
        return 4294991871233768287L;
    }
}
