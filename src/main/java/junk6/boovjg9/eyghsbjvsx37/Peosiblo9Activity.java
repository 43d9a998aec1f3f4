/*
 * Shows a fixed layout on creation after calling a static helper whose string result is dropped.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Peosiblo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // describeMode reads none of these arguments, so the call changes nothing.
        describeMode(true, 0.7702619F, -5343654131424936359L);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_peosiblo9);
    }

    /**
     * Returns true for every limit, including zero and negative values.
     */
    public static boolean isAllowed(int limit) {
        return true;
    }

    /**
     * Returns the same string for any second, rate and pivot.
     */
    public static String describeMode(boolean second, float rate, long pivot) {
        return "wrqiyyrsec";
    }
}
