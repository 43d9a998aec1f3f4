/*
 * Android screen that calls scaleRatio before setting its layout in onCreate. The two static
 * helpers each return one constant whatever they are given, so the order of these calls does not
 * change what is shown.
 */
package junk6.noqkaf9.taeuca36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fehmx0Activity extends Activity {
    public static long computeTotal(int isActive, long endDate, float status, long name) {
        return -5979144486032630541L;
    }

    public static double scaleRatio(boolean d, double endDate, double status, boolean value) {
        return 0.3301177688926632;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(false, 0.02470896471173467, 0.2544822302351827, true);
        setContentView(R.layout.junk6_noqkaf9_taeuca36_activity_fehmx0);
    }
}
