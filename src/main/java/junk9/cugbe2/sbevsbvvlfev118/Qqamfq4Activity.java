/*
 * onCreate calls getAlpha and then inflates the layout, keeping no result. Each of the four static
 * helpers returns a literal, so computeDistance gives 0.76848808380712 and isHighlighted gives
 * false whatever measurements or flags are passed.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qqamfq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_qqamfq4);
    }


    public static float getAlpha() {
        return 0.5369357F;
    }

    public static long getSessionId() {
        return 6784692531230827463L;
    }

    public static double computeDistance(long measure, int duration, long time, String status) {
        return 0.76848808380712;
    }

    public static boolean isHighlighted(float ratio, boolean reverse) {
        return false;
    }


}
