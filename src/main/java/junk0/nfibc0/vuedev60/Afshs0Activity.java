/*
 * Shows a single layout after calling getHeight. The four static helpers keep no state, either
 * return constants or do nothing, and never read their parameters.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Afshs0Activity extends Activity {

    public static int getStep(int factor, float angle) {
        return -1632065992;
    }

    public static float getHeight(int depth) {
        return 0.7150545F;
    }

    public static float getRadius(String text, double in, double out) {
        return 0.5288388F;
    }

    public static void setVisible(boolean flag, float delta, String debug, int threshold) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The depth argument is ignored, and the float result is dropped before the layout is set.
        getHeight(42110111);

        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_afshs0);
    }
}
