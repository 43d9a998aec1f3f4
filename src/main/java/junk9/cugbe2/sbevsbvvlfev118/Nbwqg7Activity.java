/*
 * onCreate only sets the content view. updateConfig and resetCounters have empty bodies, and the
 * three remaining helpers return fixed values without reading their parameters, so call order does
 * not matter and no state is shared.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nbwqg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_nbwqg7);
    }

    public static void updateConfig(double limit, boolean enabled, String page, String name) {
    }

    public static void resetCounters(float position, boolean reverse) {
    }

    public static String getLabelText(boolean draft) {
        return "fecepf";
    }

    public static String getFooterText(float bias, boolean enabled, long version, boolean strict) {
        return "dpuaubchp";
    }

    public static boolean isVisible(boolean controlled) {
        return true;
    }

}
