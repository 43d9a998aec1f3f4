/*
 * Android screen that inflates its layout first and then calls a static calibration method whose
 * empty body changes nothing for the given arguments.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jjkesholk0Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_jjkesholk0);
        applyCalibration(0.70616275f, 0.5320012069705765, 0.41237116f);
    }

    public static void applyCalibration(float limit, double amount, float targetLabel) {
    }
}
