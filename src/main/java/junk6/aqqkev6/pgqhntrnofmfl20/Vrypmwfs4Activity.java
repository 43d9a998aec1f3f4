/*
 * Shows a fixed layout on creation after calling a static helper whose returned string is
 * discarded. Each helper returns one constant regardless of input.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vrypmwfs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is not stored or shown, so the layout is unaffected.
        loadName();
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_vrypmwfs4);
    }

    public static String loadName() {
        return "mswhvcdywq";
    }

    /**
     * Returns the same int whether warmup is true or false.
     */
    public static int capacityFor(double pressure, boolean warmup) {
        return 15256228;
    }

    /**
     * None of the four arguments is read, and the same string is returned.
     */
    public static String formatOutput(long window, double scale, long ceiling, int threshold) {
        return "gsluc";
    }
}
