/*
 * Inflates one layout on creation after calling an empty reset helper; the other static methods
 * return fixed constants and the class has no fields, so there is nothing for the reset to clear.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenNineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // invoke superclass
        super.onCreate(savedInstanceState);

        resetState();

        // set the content view
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_gamgrl9);

    }

    public static long deriveOffset(long base, boolean flag) {
        return 281497363879411602L;
    }

    public static double measureScore(String key, int size) {
        return 0.26889067775069064;
    }

    public static int countItems() {
        return 777118682;
    }

    /**
     * Empty body; calling it before setContentView has no effect on the layout.
     */
    public static void resetState() {
    }

}
