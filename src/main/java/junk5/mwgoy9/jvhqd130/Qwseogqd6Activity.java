/*
 * Android screen that calls a static text getter and drops its result before inflating its layout;
 * the getter returns one literal whether its flag is true or false.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qwseogqd6Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        getStatusText(false);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_qwseogqd6);
    }

    public static String getStatusText(boolean short2) {
        return "imtlsmticm";
    }
}
