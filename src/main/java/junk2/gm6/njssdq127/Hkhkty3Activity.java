/*
 * Screen that, on creation, calls one static helper, discards its result and inflates its layout;
 * the three helpers hold no state and each returns a fixed constant.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hkhkty3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call to run before anything else in onCreate.
        super.onCreate(savedInstanceState);
        computeRatio(true, 0.692232846562156d);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_hkhkty3);
    }
    /**
     * Returns the same double whatever flag and input are passed.
     */
    public static double computeRatio(boolean flag, double input) {
        return 0.40992885899437004d;
    }

    public static double computeScore(long base, int seed, boolean flag, boolean nested) {
        return 0.5337710980090177d;
    }

    public static float computeScale(double input) {
        return 0.47379696f;
    }
}
