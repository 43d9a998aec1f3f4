/*
 * Calls helpRatio with a negative count and a literal section, then inflates its layout. All four
 * static helpers return fixed values and ignore their parameters.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ypmylmq4Activity extends Activity {
    public static double helpRatio(int count, String section) {
        return 0.08786971504493535;
    }

    /**
     * Gives false for any value, count, flag and threshold, so nothing is ever reported as
     * helpful.
     */
    public static boolean isHelpful(float value, int count, boolean flag, long threshold) {
        return false;
    }

    public static String helpTopic() {
        return "mee";
    }

    public static float helpScale(float scale) {
        return 0.25097078f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count causes no error, because helpRatio does not read it.
        helpRatio(-1036023419, "muox");
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_ypmylmq4);
    }
}
