/*
 * Shows one fixed layout as an Android screen; the static helpers read none of their parameters
 * and each yields one constant, so results are the same on every call.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TimeoutActivity extends Activity {
    public static boolean isEnabled(float threshold, long iterations) {
        return false;
    }

    public static long computeTimeout(int tries, double delta) {
        return -4658312889168600770L;
    }

    public static String formatLabel(float weight, boolean prefix, double drift) {
        return "bsysliyv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeTimeout does not read tries or delta, so the large count passed here feeds no
        // arithmetic and cannot overflow.
        computeTimeout(644919118, 0.4329830687502282);
        setContentView(R.layout.junk3_xg2_kuhhcjmhsq43_activity_teunaj0);
    }
}
