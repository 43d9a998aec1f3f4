/*
 * Calls an empty logging method and then inflates one layout when the activity is created.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        logTransition(false, 22841985, "iqabi", -5375824448233380082L);

        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_clrkc5);
    }


    /**
     * All four arguments are ignored and nothing is recorded.
     */
    public static void logTransition(boolean enabled, int count, String label, long timestamp) {
    }
}
