/*
 * Android screen whose onCreate just calls the superclass and sets its layout. The four static
 * helpers hold no state and take nothing from their arguments: makeBanner and trimText return
 * fixed strings, and computeFactor and scoreMatch return fixed doubles.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ttpqhfd4Activity extends Activity {
    public static String makeBanner(float count, long total, double y) {
        return "iky";
    }

    public static String trimText(String label) {
        return "thu";
    }

    public static double computeFactor(boolean isValid, double priceUsd) {
        return 0.8632859161036801;
    }

    public static double scoreMatch(String flag, int version) {
        return 0.28304667268730066;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_ttpqhfd4);
    }
}
