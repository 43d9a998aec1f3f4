/*
 * Shows a fixed layout on creation. It has three static helpers that onCreate does not call, and
 * each returns a constant without reading its arguments.
 */
package junk6.boovjg9.eyghsbjvsx37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Euall8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_boovjg9_eyghsbjvsx37_activity_euall8);
    }

    /**
     * Returns the same three-letter string on each call.
     */
    public static String labelText() {
        return "ajb";
    }

    /**
     * base and label are not read, so a null label yields the same float.
     */
    public static float weightOf(double base, String label) {
        return 0.8412408F;
    }

    /**
     * path is never opened or checked, and the flags do not change the float returned.
     */
    public static float volumeOf(String path, boolean mix, boolean envelope) {
        return 0.17924356F;
    }
}
