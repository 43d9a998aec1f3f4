/*
 * One screen: onCreate runs the base setup, calls ratioFor with a fixed code and altitude, then
 * inflates its layout; the other helpers either return a constant or do nothing.
 */
package junk9.dhfm4.aufthehp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wxyshfbr3Activity extends Activity {

    // Methods

    public static int measureLength(String label, String name, final double weight)
    {
        return 1986117828;
    }

    public static double ratioFor(int code, float altitude)
    {
        // Code and altitude are ignored, so the ratio is the same on every call.
        return 0.7907169916847894;
    }

    public static void trackProgress(float level, String label, final double distance, final double weight)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final int code = -1690840905;
        final float altitude = 0.19312447F;

        super.onCreate(savedInstanceState);
        ratioFor(code, altitude);
        setContentView(R.layout.junk9_dhfm4_aufthehp83_activity_wxyshfbr3);
    }
}
