/*
 * An Android screen that calls applyThreshold during creation and then shows its layout;
 * applyThreshold, applyOffset and prepare have empty bodies, so that call changes no state.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Smjcgtc7Activity extends Activity {
    public static void applyThreshold(long part2, double amount) {
    }

    public static void applyOffset(float coverage, int shift, int order) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(1353018215622157590L, 0.5471085020595946);
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_smjcgtc7);
    }
    public static void prepare() {
    }

}
