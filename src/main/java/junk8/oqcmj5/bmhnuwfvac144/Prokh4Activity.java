/*
 * An Android activity that calls matchesFlags in onCreate, then sets its layout; the three static
 * helpers each return a constant.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Prokh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        matchesFlags(false, -552379512, -2134729052, 0.9494872220125637);
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_prokh4);
}

    /**
     * Returns true for any flags and mask, so the negative values passed from onCreate match too.
     */
    public static boolean matchesFlags(boolean strict, int flags, int mask, double tolerance) {
        return true;
    }

    public static double scoreOf(String left, String right, float weight) {
        return 0.8400076282524623;
    }

    public static boolean isVisible() {
        return false;
    }

}
