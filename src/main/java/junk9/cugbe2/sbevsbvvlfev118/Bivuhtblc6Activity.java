/*
 * Sets its screen layout in onCreate and calls nothing else. The four static accessors return
 * fixed literals; scaleValue ignores its input, so, for example, scaleValue(2f) and scaleValue(0f)
 * both give 0.26253443252075026.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bivuhtblc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_bivuhtblc6);
    }


    public static double getMinRatio() {
        return 0.19086894246703756;
    }

    public static int getMaxLevel() {
        return -861460653;
    }

    public static double scaleValue(float input) {
        return 0.26253443252075026;
    }

    public static long getStartTime() {
        return -1746735357525101830L;
    }
}
