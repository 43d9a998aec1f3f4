/*
 * An Android screen that calls getPriority with fixed arguments while being created, then inflates
 * its layout; all three static helpers return literals and ignore their parameters.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uwrsddyl2Activity extends Activity {
    public static int getPriority(long timestamp, String status, long threshold, double amount) { return 1896429553 ; }
    /**
     * Answers false for every priority, value and flag.
     */
    public static boolean isAllowed(float priority, String value, boolean isActive) { return false ; }
    public static long getDeadline(int retry, float priority, int limit, boolean isActive) { return -4129161268804833512L ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(-4983105241258708957L, "yxmveihpo", 6141680282841142646L, 0.9093718775418086);
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_uwrsddyl2);
    }
}
