/*
 * Inflates a layout when the activity is created. Its three static helpers each return a fixed
 * constant and read none of their arguments. Of the three, onCreate calls only measureRatio, and
 * it does so before the layout is set.
 */
package junk2.yc0.alkuurdvqaap61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Meoeb1Activity extends Activity {
    public static long pickIndex(int seed) {
        return 6252120343553892665L;
    }

    public static boolean checkFlags(boolean useCache, boolean warmUp) {
        return true;
    }

    /**
     * For any flags, token or scale this gives 0.096649885f; it does not call pickIndex or
     * checkFlags.
     */
    public static float measureRatio(boolean useCache, boolean warmUp, long token, float scale) {
        return 0.096649885f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(false, true, 8279741640362185674L, 0.44693112f);
        setContentView(R.layout.junk2_yc0_alkuurdvqaap61_activity_meoeb1);
    }
}
