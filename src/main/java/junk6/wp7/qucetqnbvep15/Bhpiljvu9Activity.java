/*
 * Android screen that calls loadTimestamp, which returns one fixed long, before setting its layout
 * in onCreate; nothing is stored.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bhpiljvu9Activity extends Activity {
    public static long loadTimestamp() {
        return -8019960224135670602L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTimestamp();
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_bhpiljvu9);
    }
}
