/*
 * Activity whose onCreate only sets its layout; its two static helpers return fixed longs without
 * reading their string arguments.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vfhfxvq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_vfhfxvq9);
    }
    /**
     * Every name hashes to the same value, so results cannot tell names apart.
     */
    public static long hashLabel(String name) {
        return 4754023891491341202L;
    }
    /**
     * A null or empty flag returns the same long as any other input.
     */
    public static long parseToken(String flag) {
        return -4370990266043834946L;
    }
}
