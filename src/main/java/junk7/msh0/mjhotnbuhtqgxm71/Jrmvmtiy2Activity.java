/*
 * Shows one layout on creation after computing a share ratio it does not keep. The static share
 * helpers return fixed values: the open check is true while the permission check is false.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jrmvmtiy2Activity extends Activity {

    public static int shareCount(float scale, double amount) {
        return -334298010;
    }

    /**
     * The two ints do not affect the returned ratio.
     */
    public static double shareRatio(int first, int second) {
        return 0.8834076627801057;
    }

    public static boolean isShareOpen() {
        return true;
    }

    public static boolean canShare(boolean first, boolean second, float scale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareRatio(1368688241, 1040314694);
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_jrmvmtiy2);
    }
}
