/*
 * Android screen that sets its layout first and only then calls a static check whose result is
 * discarded; the check returns false for any arguments.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jcrrnflbs5Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_jcrrnflbs5);
        shouldRetry(false, 0.9509087487965547);
    }

    public static boolean shouldRetry(boolean hasTimedOut, double budgetRemaining) {
        return false;
    }
}
