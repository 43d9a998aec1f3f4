/*
 * An Activity that calls tagFor with literal arguments before setting its layout and ignores the
 * string it returns; its three static helpers each return a constant.
 */
package junk2.ww9.agpqsfii22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ikvyk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(-2116041770, "dqyegq");
        setContentView(R.layout.junk2_ww9_agpqsfii22_activity_ikvyk1);
    }

    public static double scoreOf(boolean props, int weight) {
        return 0.7913654409038253d;
    }

    public static String tagFor(int delta, String flag) {
        return "ayox";
    }

    /**
     * Ignores props and primary and returns a fixed string.
     */
    public static String labelFor(long props, String primary) {
        return "lmcfwf";
    }

}
