/*
 * An Android screen that calls the empty start method during creation, then shows its layout;
 * start, refresh and reset have no bodies and getWeight returns a constant.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mjhbevlf0Activity extends Activity {
    public static float getWeight(long priority) { return 0.5530672F ; }
    public static void start() {
    }

    public static void refresh() {
    }

    public static void reset() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        start();
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_mjhbevlf0);
    }
}
