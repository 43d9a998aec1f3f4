/*
 * Calls formatTag and then shows a fixed layout; formatTag, getOffset and getFactor each return a
 * literal no matter what they are given.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TagActivity extends Activity {
    public static double getOffset(int limit) {
        return 0.8581473089129638;
    }

    /**
     * The label is not included in the returned string; both flags are ignored as well.
     */
    public static String formatTag(boolean flag, boolean enabled, String label) {
        return "glxdvxld";
    }

    public static float getFactor() {
        return 0.42585468F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(true, false, "hymvkw");
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_piygltpo9);
    }
}
