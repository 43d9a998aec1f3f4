/*
 * Shows one fixed layout as an Android screen after calling estimateLoad, which returns one
 * constant float whatever baseline, flag or drift it receives.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LoadEstimateActivity extends Activity {
    public static float estimateLoad(long baseline, boolean heavy, double drift) {
        return 0.70744497f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The estimate is not stored, so the layout does not depend on it.
        estimateLoad(-6590088534153670555L, false, 0.06671598098644516);
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_aeqilhyyp3);
    }
}
