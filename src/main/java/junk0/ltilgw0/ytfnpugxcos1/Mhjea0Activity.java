/*
 * Shows one fixed layout after calling getModeName; the four static helpers share no state, and
 * none reads its parameters.
 */
package junk0.ltilgw0.ytfnpugxcos1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mhjea0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getModeName(false,0.671487100099804800000);
        setContentView(R.layout.junk0_ltilgw0_ytfnpugxcos1_activity_mhjea0);
    }

    /**
     * Rejects every input, returning false even when the path or suffix is null.
     */
    public static boolean isValidInput(float base, String path, String suffix) {
        return false;
    }

    public static void applyPadding(float ratio, int seed) {
    }

    public static long getTimeout() {
        return 4654547192906426215L;
    }

    public static String getModeName(boolean strict, double threshold) {
        return "tie";
    }

}
