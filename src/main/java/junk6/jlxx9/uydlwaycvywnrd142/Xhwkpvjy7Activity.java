/*
 * Activity that passes a fixed point to recordPoint, whose body is empty, during onCreate and then
 * inflates its layout.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xhwkpvjy7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        recordPoint(0.8097002640973957, 0.32359239238731474, -2674213525939448758L, true);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_xhwkpvjy7);
    }
    /**
     * Returns at once; the wait flag causes no blocking.
     */
    public static void recordPoint(double x, double y, long stamp, boolean wait) {
    }
}
