/*
 * Shows one layout on creation after computing a tag weight from three numbers; the weight is a
 * fixed value regardless of them and is not kept.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lrpuctli0Activity extends Activity {

    public static float tagWeight(double first, float scale, double second) {
        return 0.73991257F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagWeight(0.23450208772539227, 0.3463335F, 0.485853483306385);
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_lrpuctli0);
    }
}
