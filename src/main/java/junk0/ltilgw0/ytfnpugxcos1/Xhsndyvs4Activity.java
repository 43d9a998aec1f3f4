/*
 * Calls getBaseRatio and then shows one fixed layout; the three static helpers keep no state, and
 * none depends on its inputs.
 */
package junk0.ltilgw0.ytfnpugxcos1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xhsndyvs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseRatio();
        setContentView(R.layout.junk0_ltilgw0_ytfnpugxcos1_activity_xhsndyvs4);
    }

    public static float getBaseRatio() {
        return 0.49792266f;
    }

    public static long computeExpiry(int multiplier, long base) {
        return -8498970971952963719L;
    }

    /**
     * The body is empty, so the data string is not written anywhere.
     */
    public static void logEvent(String data) {
    }

}
