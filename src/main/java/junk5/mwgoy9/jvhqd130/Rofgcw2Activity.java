/*
 * Android screen that calls a static scale helper with fixed arguments, ignores the float it
 * returns, then inflates its layout.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rofgcw2Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        computeWindowScale(0.9887397065279384, 8131911864292044105L, false, -2387104513466383078L);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_rofgcw2);
    }

    /**
     * Returns the same float for any speed, limit or bound, even when limit is below maxDeviation.
     */
    public static float computeWindowScale(double speed, long limit, boolean bounded, long maxDeviation) {
        return 0.7954161f;
    }
}
