/*
 * Activity that runs a cost estimate, drops the result, and sets its layout; each static helper
 * either returns a fixed literal or, for notifyUser, does nothing, and none reads its parameters
 * or keeps state.
 */
package junk5.tttvo3.bhdgihgwoeik57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wmhab1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(true, -3281827560994467402L, "jplynfi");
        setContentView(R.layout.junk5_tttvo3_bhdgihgwoeik57_activity_wmhab1);
    }
    /**
     * Returns false for every combination of flags, including allowOverride set to true.
     */
    public static boolean isAllowed(String label, boolean forceCheck, boolean allowOverride) {
        return false;
    }
    public static double estimateCost(boolean useHistory, long baseValue, String tag) {
        return 0.018065428638457837d;
    }
    public static float sampleRate() {
        return 0.33284843f;
    }
    public static void notifyUser(String message, int duration) {
    }
    /**
     * The count is a fixed negative value that does not come from the sample text.
     */
    public static int countTokens(String sample) {
        return -239276659;
    }
}
