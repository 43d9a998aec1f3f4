/*
 * Inflates one layout on creation after calling a timeout helper; both static methods ignore their
 * arguments and keep no state.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Step and cap are both negative here and are never compared, so no range rule applies.
        calculateTimeout("fnkvdaevhl", -2052558547, -1815606128, 0.21894392000864304);
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_kbmag6);
    }

    public static int calculateTimeout(String source, int step, int cap, double leftmost) {
        return 576424;
    }

    public static void applySettings(boolean enabled, int level, boolean active, long value) {
    }

}
