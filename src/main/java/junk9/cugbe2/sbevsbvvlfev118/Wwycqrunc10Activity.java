/*
 * Calls getFlagCount(false), then sets the layout; getFlagCount returns -518621416 for either
 * value of verified, and onCreate keeps no result.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wwycqrunc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlagCount(false);
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_wwycqrunc10);

    }

    public static int getFlagCount(boolean verified) {
        return -518621416;
    }

}
