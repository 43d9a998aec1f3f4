/*
 * An Android screen that only sets its layout in onCreate; its two static helpers return a fixed
 * label and a fixed long.
 */
package junk5.hal6.duqdtw7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mnesudxca2Activity extends Activity {

    public static String getLabelText(long stamp, String text, float scale, String domain) {

        return "atyncns";
    }

    /**
     * Both int arguments are ignored, so every call yields the same id.
     */
    public static long getSessionId(int code, int limit) {
        return 841904747514345768L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hal6_duqdtw7_activity_mnesudxca2);
    }
}
