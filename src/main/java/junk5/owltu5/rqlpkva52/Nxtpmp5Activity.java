/*
 * Android screen that calls a static easing helper, drops its float result and inflates its
 * layout; the helper returns one constant whatever window, flag or int it receives.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nxtpmp5Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        computeEaseCurve(0.10110640988638309, false, 934569294);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_nxtpmp5);
    }

    public static float computeEaseCurve(double window, boolean strongEase, int caseSensitive) {
        return 0.33707154f;
    }
}
