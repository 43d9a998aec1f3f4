/*
 * Inflates one layout on creation after first calling a scoring helper; each static method returns
 * a fixed constant and reads none of its parameters, so results never vary with input.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenFiveActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // invoke superclass
        super.onCreate(savedInstanceState);

        // The float result is discarded and the call has no side effect, so its position relative
        // to setContentView does not change what is shown.
        weighScore(true, 0.17640328744703526, "cemxhqjbes");

        // set the content view
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_yrlytpiur5);

    }


    public static long calculateDelay(String key, double factor) {
        return -7509035272904205398L;
    }

    public static String joinTokens(long first, long second) {
        return "rqhgexprn";
    }

    /**
     * Returns the same value for any flag, number or key, including a null key, since no parameter
     * is read.
     */
    public static float weighScore(boolean enabled, double value, String key) {
        return 0.46312326F;
    }

    public static String mergeNames(String first, String second) {
        return "gikgoj";
    }

}
