/*
 * Calls convertRatio with a double literal before setting the layout; the float it returns is
 * dropped, and validateStamp and readGain are not called here.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertRatio(0.7585713759814502);
        setContentView(R.layout.junk0_uqib0_vmmijaq67_activity_ovdfaavln2);
    }

    public static boolean validateStamp(final long stamp) {

        return true;
    }

    /**
     * value is not converted or read.
     */
    public static float convertRatio(final double value) {

        return 0.25869F;
    }

    public static float readGain() {

        return 0.63034046F;
    }
}
