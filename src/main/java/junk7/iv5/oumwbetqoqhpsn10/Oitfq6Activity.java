/*
 * Shows one layout on creation after calling a weight getter; both static getters take no input
 * and return fixed numbers, so repeated calls always agree.
 */
package junk7.iv5.oumwbetqoqhpsn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oitfq6Activity extends Activity {

    public static double historyWeight() {
        return 0.03887917995650758;
    }

    public static float historyScale() {
        return 0.34237897F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyWeight();
        setContentView(R.layout.junk7_iv5_oumwbetqoqhpsn10_activity_oitfq6);
    }
}
