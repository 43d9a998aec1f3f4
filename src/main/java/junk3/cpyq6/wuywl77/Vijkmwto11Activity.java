/*
 * Calls isReported before inflating its layout. The five static helpers each return a constant of
 * their declared type, and none depends on its inputs or shares state.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vijkmwto11Activity extends Activity {
    /**
     * Reports true for every combination of q, duplicate and exposure.
     */
    public static boolean isReported(float q, long duplicate, float exposure) {
        return true;
    }

    public static int reportCount() {
        return -2043644399;
    }

    /**
     * The same stamp comes back for any index and either cache flag.
     */
    public static long reportStamp(int index, boolean useCache) {
        return 8577097233836853276L;
    }

    public static long reportWindow(int index) {
        return 7622163309895606064L;
    }

    /**
     * A null codec is accepted, since the score is a constant.
     */
    public static int reportScore(float input, String codec, long token) {
        return 1794829355;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReported(0.18457514f, -534169906488063294L, 0.2036699f);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_vijkmwto11);
    }
}
