/*
 * Android screen that calls a static name getter, which returns one literal string every time,
 * discards that string and then shows its layout.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ojtgb4Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        getChannelName();
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_ojtgb4);
    }

    public static String getChannelName() {
        return "udwqtpwycj";
    }
}
