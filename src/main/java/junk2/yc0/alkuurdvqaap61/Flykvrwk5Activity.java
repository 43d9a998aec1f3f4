/*
 * Inflates its layout in onCreate and then calls a static helper that ignores its float argument
 * and always returns the same long.
 */
package junk2.yc0.alkuurdvqaap61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Flykvrwk5Activity extends Activity {
    /**
     * The result is the same for any input, including NaN or infinity, since the parameter is
     * never read.
     */
    public static long computeToken(float input) {
        return -7859874006377950805L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yc0_alkuurdvqaap61_activity_flykvrwk5);
        computeToken(0.87348765f);
    }
}
