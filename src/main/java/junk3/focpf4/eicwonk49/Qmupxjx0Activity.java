/*
 * Creates the activity and sets its layout after a single call to computeThreshold whose float
 * result is discarded.
 */
package junk3.focpf4.eicwonk49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qmupxjx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThreshold("snjoj", 2043491077348124896L, 0.7142858275264188, -2919081630059756448L);
        setContentView(R.layout.junk3_focpf4_eicwonk49_activity_qmupxjx0);
    }

    /**
     * None of name, limit, ratio or stamp affects the result; every call returns the same float,
     * and a null name does not throw.
     */
    public static float computeThreshold(String name, long limit, double ratio, long stamp) {
        return 0.89459974f;
    }


}
