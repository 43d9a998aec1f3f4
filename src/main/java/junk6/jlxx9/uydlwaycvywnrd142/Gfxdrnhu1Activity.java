/*
 * Activity that queries isConnected during onCreate, ignoring the constant true it returns, and
 * then inflates its layout.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gfxdrnhu1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isConnected();
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_gfxdrnhu1);
    }
    public static boolean isConnected() { return true; }
    /**
     * Returns false for every threshold, salt and index.
     */
    public static boolean tryCommit(float threshold, long salt, int idx) { return false; }
    public static void clearCache() { }
}
