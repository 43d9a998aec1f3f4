/*
 * Calls computeMarkupId with literal arguments, then shows its layout. The id and scale helpers
 * each return a constant regardless of inputs and applyMarkup has an empty body, so no markup
 * state is stored.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Snmfqr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMarkupId(7815515155066899951L, 6835881329427827377L, "urssmwmed", 0.2666723385458769);
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_snmfqr7);
    }

    public static long computeMarkupId(long id, long stamp, String type, double ratio) {
        return -2505084572029650889L;
    }

    public static float computeMarkupScale(double ratio, double threshold, double limit) {
        return 0.3998438f;
    }

    public static void applyMarkup(double position, int value, String label) {
    }
}
