/*
 * Activity that only sets its content view from one layout. offsetTime returns a fixed negative
 * long for any flag, height or size.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nbgnmc1Activity extends Activity {

    public static long offsetTime(boolean pitchBend, double heightDp, float sizeSp) {
        return -4059933393227372334L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_nbgnmc1);
    }
}
