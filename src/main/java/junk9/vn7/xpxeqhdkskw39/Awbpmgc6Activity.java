/*
 * Shows one layout on creation. The share getters return fixed ratios, counts, limits and
 * permissions, and setShareLevel stores nothing, so no getter's result changes after a setter call
 * or with different arguments.
 */
package junk9.vn7.xpxeqhdkskw39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Awbpmgc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShareCount(-1215234157, -578591943, 1759240334212903369L);
        setContentView(R.layout.junk9_vn7_xpxeqhdkskw39_activity_awbpmgc6);
    }

    public static float getShareRatio() {
        return 0.046499252F;
    }

    /**
     * Answers true for every count and ratio, including zero and negative counts.
     */
    public static boolean isShareAllowed(int count,
                                         double ratio) {
        return true;
    }

    /**
     * Empty body: nothing is recorded, so getShareLimit and getShareCount keep returning their
     * constants.
     */
    public static void setShareLevel(float value,
                                     long amount,
                                     int count,
                                     double ratio) {
    }

    /**
     * Ignores both ints and the amount; the result is the same negative literal.
     */
    public static int getShareCount(int first,
                                    int second,
                                    long amount) {
        return -1937427669;
    }

    public static int getShareLimit(int count,
                                    float value,
                                    double ratio) {
        return -184207072;
    }
}
