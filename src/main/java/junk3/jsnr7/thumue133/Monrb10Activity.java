/*
 * Calls computeBorderScale with literal arguments, then shows its layout. Both border helpers
 * return fixed floats regardless of path, value, count, angle or flags, so the call has no effect.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Monrb10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBorderScale("vmjqso", -2118740178, 0.2689032f);
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_monrb10);
    }

    public static float computeBorderWidth(long count, boolean enabled, double angle, boolean flag) {
        return 0.91634184f;
    }

    public static float computeBorderScale(String path, int value, float factor) {
        return 0.7101259f;
    }
}
