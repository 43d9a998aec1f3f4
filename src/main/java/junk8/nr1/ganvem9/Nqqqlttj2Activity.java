/*
 * Displays one layout after calling isActive. The static helpers hold no state, evaluateRate
 * returns a fixed double and updateTimer does nothing.
 */
package junk8.nr1.ganvem9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nqqqlttj2Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isActive(false, 0.72799456F, -1137417389);

        setContentView(R.layout.junk8_nr1_ganvem9_activity_nqqqlttj2);

    }
    /**
     * Returns false for every flag, multiplier and count.
     */
    public static boolean isActive(boolean flag, float multiplier, int count) { return false; }

    public static double evaluateRate(float weight, boolean flag, String seed) { return 0.4755704504975774; }

    public static void updateTimer(float weight, long label) {}
}
