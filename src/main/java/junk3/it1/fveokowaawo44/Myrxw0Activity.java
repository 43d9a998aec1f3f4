/*
 * Calls computeStamp before setting its layout. Both helpers return fixed values that do not
 * depend on their arguments, so the call has no effect on the screen that follows.
 */
package junk3.it1.fveokowaawo44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Myrxw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(true, 0.17204088f, true);
        setContentView(R.layout.junk3_it1_fveokowaawo44_activity_myrxw0);
    }

    public static boolean isDirty() {
        return false;
    }

    public static long computeStamp(boolean enabled, float ratio, boolean inverted) {
        return 1907089987176633265L;
    }
}
