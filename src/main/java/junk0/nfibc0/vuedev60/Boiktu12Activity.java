/*
 * Activity whose onCreate calls isEnabled and then inflates its layout. The gamma, alpha and beta
 * getters return fixed numbers, and reset has an empty body because there is no state to reset.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Boiktu12Activity extends Activity {

    public static long getGamma(int type, int target, int length, double density) {
        return 5559148094983775068L;
    }

    public static double getAlpha() {
        return 0.5834314500404415;
    }

    public static void reset() {

    }

    /**
     * Returns true even when invert is true, so the flag does not flip the answer.
     */
    public static boolean isEnabled(boolean invert) {
        return true;
    }

    public static double getBeta() {
        return 0.9131910553731099;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true);

        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_boiktu12);
    }
}
