/*
 * An activity that calls applyPair before inflating its layout; applyPair and applyLevel have
 * empty bodies, so the call order changes nothing visible.
 */
package junk4.sfav1.vpplxqx89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ouaavl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, which is fine because it touches no views and does not need
        // the layout.
        applyPair(2861951433895751652L, -861187457791430661L, 0.007663369f);
        setContentView(R.layout.junk4_sfav1_vpplxqx89_activity_ouaavl2);
    }

    public static void applyPair(long alpha, long beta, float ratio) {
    }

    public static void applyLevel(double level, boolean debug, float scale) {
    }
}
