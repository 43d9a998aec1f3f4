/*
 * An Android screen that calls getAverage, which returns the same double for any input, before
 * inflating its layout in onCreate.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wgrmu9Activity extends Activity {
    public static double getAverage(boolean isEnabled, int retry) { return 0.2121380137232569 ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverage(true, -586905197);
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_wgrmu9);
    }
}
