/*
 * Screen that calls computeIndex with literals, ignores the int and inflates its layout; the other
 * three static helpers return fixed strings and keep no state.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Abshodru8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.8531954902968756d, false, 0.5672754152822842d, 0.51553786f);
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_abshodru8);
    }
    public static int computeIndex(double speed, boolean input, double type, float header) {
        return 1469806372;
    }

    public static String readLabel() {
        return "yrxrriumbu";
    }

    /**
     * Returns a fixed string; neither footer nor norm affects it.
     */
    public static String formatName(String footer, int norm) {
        return "bqyeemaqem";
    }

    public static String readSummary() {
        return "yarfaac";
    }
}
