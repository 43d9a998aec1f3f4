/*
 * Shows one layout on creation after calling a timestamp helper and dropping its result; both
 * static helpers return fixed negative longs.
 */
package junk7.jawak8.aashl0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yohrpnlc3Activity extends Activity {

    public static long logOffset() {
        return -1539855642960014070L;
    }

    /**
     * The count does not change the returned value.
     */
    public static long logTimestamp(int count) {
        return -8639704607443978114L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTimestamp(133249346);
        setContentView(R.layout.junk7_jawak8_aashl0_activity_yohrpnlc3);
    }
}
