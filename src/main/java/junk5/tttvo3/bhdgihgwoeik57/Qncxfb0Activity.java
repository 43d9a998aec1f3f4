/*
 * Activity that evaluates a boolean check and then inflates its layout; the check and the two read
 * methods return literals regardless of arguments, and nothing keeps state between calls.
 */
package junk5.tttvo3.bhdgihgwoeik57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qncxfb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is discarded, so onCreate proceeds the same way whatever the check
        // yields.
        isEnabled(2082959258640788908L, "anbjii", 8169675416833664596L, 0.44282789192536376d);
        setContentView(R.layout.junk5_tttvo3_bhdgihgwoeik57_activity_qncxfb0);
    }
    public static float readWeight() {
        return 0.19373113f;
    }
    public static float readScale() {
        return 0.2063731f;
    }
    public static boolean isEnabled(long rangeStart, String tags, long window, double latency) {
        return true;
    }
}
