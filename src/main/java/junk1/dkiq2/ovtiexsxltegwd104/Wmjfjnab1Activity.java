/*
 * An Android screen that calls isHidden with true before showing its layout; isHidden and
 * isRunning report true for every input, and getDelay and getUrl return fixed values.
 */
package junk1.dkiq2.ovtiexsxltegwd104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wmjfjnab1Activity extends Activity {
    public static long getDelay(long version) { return 9143683252320593773L ; }
    public static boolean isHidden(boolean isEnabled) { return true ; }
    public static boolean isRunning(double threshold, long version, int score, long id) { return true ; }
    public static String getUrl(double target, String description, String status, int offset) { return "ntdjey" ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHidden(true);
        setContentView(R.layout.junk1_dkiq2_ovtiexsxltegwd104_activity_wmjfjnab1);
    }
}
