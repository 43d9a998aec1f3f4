/*
 * Sets one fixed layout and then calls computeRatio, which returns the same double whatever score
 * it receives, NaN included.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xtguvabp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_xtguvabp1);
        computeRatio(0.69512665f);
    }

    public static double computeRatio(float score) {
        return 0.538056721395310900000;
    }

}
