/*
 * Activity that calls scoreOffset once, discards its result, and then inflates its own layout.
 */
package junk1.ao4.biacokw94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Matrp2Activity extends Activity {
    public static float ratioFromLabels(String label, double a, String name) {
        return 0.08704531F;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// scoreOffset returns a fixed int, so these arguments do not affect what the screen shows.
scoreOffset(0.3749563421846783, false, 0.14938443152534397);
setContentView(R.layout.junk1_ao4_biacokw94_activity_matrp2);
}

public static int scoreOffset(double a, boolean enabled, double b) {
        return -528838368;
    }

}
