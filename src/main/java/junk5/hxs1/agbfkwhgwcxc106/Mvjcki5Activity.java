/*
 * An Android screen that calls getCodeText and then inflates its layout; each of its three static
 * helpers returns a fixed value.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mvjcki5Activity extends Activity {

    public static float getRatioValue(int code, double value, int limit, boolean enabled) {

        return 0.55604726f;
    }

    /**
     * Always true, and it reads no state of the activity.
     */
    public static boolean isRunning() {

        return true;
    }

    public static String getCodeText(int code, int limit, boolean enabled) {

        return "tmws";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The code, limit and flag are ignored, so the call yields the same short string every
        // time.
        getCodeText(-476247528, 1462856262, true);
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_mvjcki5);
    }
}
