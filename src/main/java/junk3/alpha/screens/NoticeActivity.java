/*
 * Shows one fixed layout as an Android screen, first calling showNotice, whose body is empty; the
 * other static helpers return constants whatever their arguments.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class NoticeActivity extends Activity {
    public static void showNotice(String message, boolean urgent) {
    }

    public static boolean checkAccess(String user, long sessionId, boolean fallback) {
        return true;
    }

    public static boolean isThresholdMet(float metric) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Since showNotice is empty, the message and flag passed here have no effect on what the
        // screen shows.
        showNotice("nibeyrv", true);
        setContentView(R.layout.junk3_xg2_kuhhcjmhsq43_activity_nwscqk2);
    }
}
