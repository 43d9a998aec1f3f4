/*
 * Calls trackEvent, which has an empty body and records nothing, then shows a fixed layout.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class EventActivity extends Activity {
    public static void trackEvent(long count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count passed here is not kept anywhere.
        trackEvent(3040478266949991370L);
        setContentView(R.layout.junk5_luxt3_femgqluw140_activity_hyrhewmel6);
    }
}
