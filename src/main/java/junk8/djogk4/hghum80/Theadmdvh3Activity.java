/*
 * Calls a blending helper before inflating a fixed layout and drops its result. Each of the three
 * helpers returns a constant regardless of its arguments.
 */
package junk8.djogk4.hghum80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Theadmdvh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(0.75293624F, 639995711);
        setContentView(R.layout.junk8_djogk4_hghum80_activity_theadmdvh3);
    }

    public static double blendWeight(float factor, int count) {
        return 0.15398394513224778;
    }

    /**
     * The text is not split or scanned, so null or empty input still yields the same number.
     */
    public static int countSegments(String text) {
        return 1371266289;
    }

    public static double scaleLevel(double level, int steps) {
        return 0.2354317720505752;
    }

}
