/*
 * An Android screen that calls isSupported during creation and then inflates its layout; the
 * support check always answers true and the multiplier, hint and description helpers return
 * constants.
 */
package junk1.dkiq2.ovtiexsxltegwd104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jqgijhfhg2Activity extends Activity {
    public static boolean isSupported(float priority) { return true ; }
    public static double getMultiplier(int order, String path, int limit) { return 0.8686958152466732 ; }
    public static String getHint(float factor, int escape) { return "bpfhbsjtvo" ; }
    public static String getDescription(double offset, float offset2, String result, int shift) { return "mnr" ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(0.03167647F);
        setContentView(R.layout.junk1_dkiq2_ovtiexsxltegwd104_activity_jqgijhfhg2);
    }
}
