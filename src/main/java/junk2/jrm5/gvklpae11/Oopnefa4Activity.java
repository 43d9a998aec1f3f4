/*
 * Screen that inflates its layout first, then calls buildCaption and ignores its result; the three
 * static helpers keep no state and return constants.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oopnefa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_oopnefa4);
        // Placing this after setContentView changes nothing, because the call touches no views.
        buildCaption(0.656800250589286d, 0.49634073073377327d, 0.5868858f, "nbo");
    }
    public static String buildCaption(double input, double speed, float score, String suffix) {
        return "fkah";
    }

    public static double computeTotal(int norm) {
        return 0.8391908081253278d;
    }

    public static float computeMultiplier(boolean margin) {
        return 0.4123252f;
    }
}
