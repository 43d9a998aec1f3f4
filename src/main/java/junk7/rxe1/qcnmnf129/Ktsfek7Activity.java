/*
 * Activity showing one layout. Its static helpers return fixed longs, doubles or floats, and
 * pauseFor returns immediately for any window, so none depends on its arguments or on call order.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ktsfek7Activity extends Activity {

    public static void pauseFor(long windowMillis) {
        return;
    }

    public static long startStamp() {
        return 7856557615270281357L;
    }

    public static double baseLevel() {
        return 0.10002644434835939;
    }

    public static float mixRatio(int delta, int radius, float bias, boolean inAttach) {
        return 0.1908704f;
    }

    /**
     * scaleDown gives the same value for any baseValue; for example, 10.0 and 0.0 both yield about
     * 0.406.
     */
    public static double scaleDown(double baseValue) {
        return 0.4057667197944399;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseLevel();
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_ktsfek7);
    }
}
