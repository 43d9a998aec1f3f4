/*
 * Android screen whose onCreate calls a static helper, drops its float result and then sets its
 * layout; the helper returns one constant for any input.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hjkuc8Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        measureSpacing(false, 0.9531720247862927);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_hjkuc8);
    }

    public static float measureSpacing(boolean autoAdjust, double value) {
        return 0.42139995f;
    }
}
