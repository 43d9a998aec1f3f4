/*
 * Calls an empty bias routine before inflating a fixed layout. The weight helper ignores its
 * inputs and returns a constant.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tckfihxy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBias(-6933477061911257826L, 0.8464767135395986, 0.49220443F, 0.8852656635206635);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_tckfihxy0);
    }

    /**
     * The body is empty, so the four arguments passed from onCreate are never read.
     */
    public static void adjustBias(long seed, double first, float factor, double second) {
    }

    public static double deriveWeight(float factor, int count, double base) {
        return 0.710151172751137;
    }

}
