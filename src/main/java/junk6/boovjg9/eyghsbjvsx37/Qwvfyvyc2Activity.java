/*
 * Shows a fixed layout on creation, then calls a static helper whose string result is not used.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qwvfyvyc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_qwvfyvyc2);
        // This call comes after setContentView, but modeLabel touches no views, so the order
        // changes nothing.
        modeLabel(401519475, 532501071);
    }

    /**
     * Returns the same string for any variant and toggle.
     */
    public static String modeLabel(int variant, int toggle) {
        return "elwfgxjai";
    }
}
