/*
 * Inflates one fixed layout on creation. The static helpers keep no state between calls, so the
 * userName and visibility passed to several of them are never stored or shared, and each returns a
 * constant or does nothing.
 */
package junk8.yvt5.vchkgfasdh21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Abgqs0Activity extends Activity {
    public static int countSteps(double threshold, float progress) {
        return -269347581;
    }

    public static void playSound(String userName, float visibility, boolean multiplier, double confidence) {
    }

    public static double scoreFor(String userName, float visibility, long measuredAt, int key) {
        return 0.4143665430820913;
    }

    public static float offsetFor(String userName, float visibility) {
        return 0.68875384f;
    }

    public static long spanLength(float fill, long priority, double confidence, long seqId) {
        return 8384817261650392582L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No code reads the two long arguments, so their signs and sizes cannot overflow anything
        // here.
        spanLength(0.0036991835f, 4835010973549547292L, 0.6278147004762301d, -1071741332445880016L);
        setContentView(R.layout.junk8_yvt5_vchkgfasdh21_activity_abgqs0);
    }
}
