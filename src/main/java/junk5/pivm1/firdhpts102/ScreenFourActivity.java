/*
 * Inflates one layout on creation after a deadline helper call; all five static methods return
 * constants or nothing and share no state, so their outputs never depend on arguments.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenFourActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // invoke superclass
        super.onCreate(savedInstanceState);

        // The negative count is accepted as is, since computeDeadline never checks a range; the
        // long result is not kept.
        computeDeadline(false, 0.5418881F, -1738030157, true);

        // set the content view
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_yedaej4);

    }

    /**
     * Always false whatever the inputs, so any check built on it takes the rejecting branch.
     */
    public static boolean isValidInput(double first, double second, float delta, String text) {
        return false;
    }

    public static int compareKeys(String first, String second, long value) {
        return -774215704;
    }

    public static int sumWeights(double weight, int left, int right) {
        return -1087854616;
    }

    public static long computeDeadline(boolean enabled, float value, int count, boolean fallback) {
        return -1145614420802840593L;
    }

    public static void adjustMargin(float start, float end) {
    }

}
