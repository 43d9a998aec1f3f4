/*
 * Shows one fixed layout as an Android screen after calling describeStatus, which gives one string
 * for any code, success flag and warning count; currentEpoch returns a fixed long rather than
 * reading a clock.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class StatusActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeStatus(551176438, true, 487858737);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_cqdkbnncc9);
    }

    public static long currentEpoch() {
        return -8077873566739273330L;
    }

    public static String describeStatus(int code, boolean success, int warnings) {
        return "juxerk";
    }
}
