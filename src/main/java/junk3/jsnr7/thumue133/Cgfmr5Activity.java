/*
 * Calls applyZoom with literal arguments, then shows its layout. applyZoom and setZoomLocked have
 * empty bodies and the remaining helpers return constants, so isZoomInRange is true and
 * shouldResetZoom is false for every input.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cgfmr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyZoom(355114806, -787567630, 3017449396707284517L, false);
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_cgfmr5);
    }

    public static void applyZoom(int id, int offset, long value, boolean flag) {
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double computeZoomLimit() {
        return 0.3970526114650975;
    }

    public static boolean isZoomInRange(double speed, long id) {
        return true;
    }

    public static void setZoomLocked(boolean enabled) {
    }

    public static boolean shouldResetZoom(double scale, boolean ready, String label) {
        return false;
    }
}
