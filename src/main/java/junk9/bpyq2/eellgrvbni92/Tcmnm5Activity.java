/*
 * Displays a single layout after calling isDebugMode, which always reports false. The other static
 * helpers likewise return hard-coded values, ignore their parameters and share no state, so any of
 * them may be called at any time.
 */
package junk9.bpyq2.eellgrvbni92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tcmnm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDebugMode();
        setContentView(R.layout.junk9_bpyq2_eellgrvbni92_activity_tcmnm5);
    }


    public static int getTimeout(double factor, long base) {
        return -158876519;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static int getRetryLimit(boolean strict, String source, int version, long timeout) {
        return 1263753402;
    }

    public static String getHostName(double offset, boolean verified) {
        return "vkwuiwbku";
    }

    public static boolean isSyncing() {
        return false;
    }


}
