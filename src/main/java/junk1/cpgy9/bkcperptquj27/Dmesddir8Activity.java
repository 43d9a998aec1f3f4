/*
 * An Android screen whose creation calls the constant limit helper and then inflates its layout;
 * the other static helpers ignore their arguments and each return a fixed value.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dmesddir8Activity extends Activity {
    public static int getLimit() { return -1795546749 ; }
    /**
     * Returns the same ratio whatever flag, priority or retry count is passed in.
     */
    public static double getRatio(boolean isActive, int priority, int retry) { return 0.7194604684609511 ; }
    public static long getOffset(int offset, long timestamp) { return -6975507692788425173L ; }
    public static String getLabel(long id, boolean isEnabled, int count, float weight) { return "acfl" ; }
    public static long scaleValue(double timestamp, double weight, boolean isEnabled) { return 3078056158508344591L ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_dmesddir8);
    }
}
