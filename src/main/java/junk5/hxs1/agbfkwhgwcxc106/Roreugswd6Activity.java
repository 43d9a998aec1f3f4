/*
 * An Android screen that calls getTimeout before it sets its layout; recordPair has an empty body
 * and the other helpers each return a fixed value.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Roreugswd6Activity extends Activity {

    /**
     * Nothing is recorded, so passing the same pair twice changes nothing.
     */
    public static void recordPair(String text, String domain) {

    }

    public static long getMarker(boolean enabled, boolean flag, double ratio) {

        return 4288218242146240976L;
    }

    public static int getCount(String text) {

        return 1274105145;
    }

    /**
     * The timeout does not depend on the flag, code, value or ratio.
     */
    public static long getTimeout(boolean enabled, int code, double value, float ratio) {

        return 5178253060173687352L;
    }

    /**
     * Gives false for any inputs.
     */
    public static boolean isEnabledState(boolean enabled, int code) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getTimeout(false, -103640265, 0.22231753501722862, 0.3104769f);
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_roreugswd6);
    }
}
