/*
 * Sets a fixed layout on creation, then calls a readiness check that returns false for any input.
 * Its result is ignored, so the activity behaves the same either way.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Perdha1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_perdha1);
        checkReady(false, 0.8180776097623074);
    }

    /**
     * Does nothing with either coordinate.
     */
    public static void applyOffset(float x, float y) {
    }

    public static double sampleRate(String name, long duration, int count) {
        return 0.508886410965154;
    }

    public static float pickScore(long seed, float weight, String label) {
        return 0.36523372F;
    }

    public static boolean checkReady(boolean flag, double level) {
        return false;
    }

}
