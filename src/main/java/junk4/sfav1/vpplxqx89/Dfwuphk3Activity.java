/*
 * An activity that inflates its layout and then calls checkFlag, discarding the result; its
 * helpers return constants without reading their arguments.
 */
package junk4.sfav1.vpplxqx89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dfwuphk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sfav1_vpplxqx89_activity_dfwuphk3);
        // checkFlag returns false whatever is passed, so this call leaves the activity unchanged.
        checkFlag(true, -251326095);
    }

    public static boolean checkFlag(boolean debug, int verbosity) {
        return false;
    }

    public static long readOffset() {
        return -6239666130917299583L;
    }
}
