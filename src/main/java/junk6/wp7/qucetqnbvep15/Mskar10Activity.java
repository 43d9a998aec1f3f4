/*
 * Android screen whose onCreate only sets its layout. The static fetchRemoteId returns the same
 * fixed long for any arguments and touches no state.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mskar10Activity extends Activity {
    public static long fetchRemoteId(boolean date, double y, boolean timestamp, String username) {
        return 7206513938066805737L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_mskar10);
    }
}
