/*
 * Shows one fixed layout after calling computeScore; both static helpers return a literal for any
 * input and keep nothing between calls.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mhtsiof7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(2928537953239255761L,-1468062227,"juae");
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_mhtsiof7);
    }

    /**
     * The seed, iteration count and category do not affect the score.
     */
    public static double computeScore(long seed, int iterations, String category) {
        return 0.384380008997046830000;
    }

    public static float getCoefficient(double threshold) {
        return 0.84365773f;
    }

}
