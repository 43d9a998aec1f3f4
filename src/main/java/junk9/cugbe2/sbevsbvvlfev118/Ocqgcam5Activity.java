/*
 * Calls isActive, which returns false with no inputs or state, and then inflates the screen
 * layout; the false result is discarded.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ocqgcam5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_ocqgcam5);
    }

    public static boolean isActive() {
        return false;
    }
}
