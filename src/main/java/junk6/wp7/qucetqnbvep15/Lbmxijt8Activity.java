/*
 * Android screen that calls loadVersion, which returns one fixed long, then sets its layout in
 * onCreate; the result is not kept.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lbmxijt8Activity extends Activity {
    public static long loadVersion() {
        return 1699006210130390161L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadVersion();
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_lbmxijt8);
    }
}
