/*
 * An Android screen whose onCreate calls getMessage with fixed arguments before showing its
 * layout; both static helpers return fixed strings regardless of input.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Huuja6Activity extends Activity {
    public static String getMessage(double priority, int value, String tag) { return "aic" ; }
    /**
     * Returns the same title for all four flag combinations.
     */
    public static String getTitle(boolean isVisible, boolean isEnabled) { return "nquua" ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(0.44920721378614437, -1953451892, "fsmtsc");
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_huuja6);
    }
}
