/*
 * Sets up a screen with one fixed layout after calling measureWeight; the static helpers hold no
 * state, and each returns a constant whatever its input.
 */
package junk0.jlh2.xdeglyien84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gknspsbtd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(289413104,"nsu");
        setContentView(R.layout.junk0_jlh2_xdeglyien84_activity_gknspsbtd3);
    }

    public static int getBufferSize(boolean highPriority) {
        return -738389105;
    }

    /**
     * Reports false for every index and threshold pair, so callers never get an in-range result.
     */
    public static boolean isWithinRange(int index, int threshold) {
        return false;
    }

    public static double measureWeight(int samples, String mode) {
        return 0.104546491307903170000;
    }

}
