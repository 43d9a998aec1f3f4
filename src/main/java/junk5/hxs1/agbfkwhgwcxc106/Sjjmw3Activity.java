/*
 * An Android screen that inflates its layout and then calls applyLimit; applyLimit has an empty
 * body and the other helpers return fixed values.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sjjmw3Activity extends Activity {

    public static float getAlpha(boolean enabled, boolean ready) {

        return 0.9506128f;
    }

    /**
     * No statements run, so the negative limit passed from onCreate is neither checked nor stored.
     */
    public static void applyLimit(int limit, boolean ready, int count, double scale){
    }

    public static boolean isAccepted(boolean enabled, boolean flag, boolean ready, double offset) {

        return false;
    }

    /**
     * Every combination of flags and offset gives the same negative long.
     */
    public static long getNonce(boolean enabled, boolean ready, double offset, boolean ready2) {

        return -6128830425958782455L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_sjjmw3);
        applyLimit(-822368912, true, 846498340, 0.3561912173541837);
    }
}
