/*
 * An Android screen that calls getCodeLabel and then inflates its layout; both helpers return
 * fixed values.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Usjhhl1Activity extends Activity {

    public static String getCodeLabel(String text, int code, int limit, int code2) {

        return "cpwntiqssp";
    }

    /**
     * The ratio does not change the multiplier that is returned.
     */
    public static double getMultiplier(float ratio) {

        return 0.8603027704218391;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The text and the three ints are ignored, so the label is the same for any arguments.
        getCodeLabel("mxecm", -1422922727, 13505066, -985176374);
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_usjhhl1);
    }
}
