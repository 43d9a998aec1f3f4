/*
 * Activity that sets its layout first and then calls scoreResult, whose constant result is
 * discarded.
 */
package junk0.fj7.xeltwntnyp54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pecnoqj2Activity extends Activity {
    /**
     * Returns the same int for any flag and number.
     */
    public static int scoreResult(boolean config, long result) {
        return -1691605921;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fj7_xeltwntnyp54_activity_pecnoqj2);
        scoreResult(true, 6085549433360731243L);
    }

}
