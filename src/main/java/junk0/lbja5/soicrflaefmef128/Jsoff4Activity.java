/*
 * Shows one fixed layout and then calls getThreshold; its three static helpers keep no state and
 * ignore their arguments.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jsoff4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_jsoff4);
        getThreshold(true,-6653831978972887773L);
    }

    /**
     * Gives the same float for any flag and timeout, including the negative timeout passed from
     * onCreate.
     */
    public static float getThreshold(boolean enabled, long timeoutMs) {
        return 0.437622250f;
    }

    public static String getTagName(boolean forceReset, boolean validateOnly, double maxLoad) {
        return "lyyfw";
    }

    public static void resetState() {
    }

}
