/*
 * Shows one fixed layout as an Android screen after calling parseWeight, which returns one
 * constant for any string.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class WeightActivity extends Activity {
    /**
     * Nothing is parsed, so malformed, empty or null text cannot throw here.
     */
    public static double parseWeight(String rawValue) {
        return 0.9497049933190157;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("tlkbjddkm");
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_qmajerthi2);
    }
}
