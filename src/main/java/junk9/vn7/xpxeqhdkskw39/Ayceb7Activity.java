/*
 * Displays one layout on creation after calling a static helper that returns a constant negative
 * int for any count or ratio.
 */
package junk9.vn7.xpxeqhdkskw39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ayceb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoteLimit(391108769, 0.012774473060895963);
        setContentView(R.layout.junk9_vn7_xpxeqhdkskw39_activity_ayceb7);
    }

    public static int getNoteLimit(int count,
                                   double ratio) {
        return -823587747;
    }
}
