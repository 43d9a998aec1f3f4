/*
 * Android screen that reads a static default alpha, discards it and then inflates its layout; both
 * static helpers return float constants that do not depend on their input.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bpvcw11Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        getDefaultAlpha();
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_bpvcw11);
    }

    public static float scaleByGrade(int delta, double count, String label, boolean short2) {
        return 0.7847123f;
    }

    public static float getDefaultAlpha() {
        return 0.29285264f;
    }
}
