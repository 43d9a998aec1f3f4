/*
 * Activity that sets its layout. hasHelpContent always returns true, isTopicKnown and toggleHint
 * always return false, and showTip has an empty body.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vtwbqe11Activity extends Activity {
    public static void showTip(boolean product_name, int user_id, int length) {
    }

    public static boolean hasHelpContent() {
        return true;
    }

    public static boolean isTopicKnown(String name) {
        return false;
    }

    public static boolean toggleHint(boolean screen_width) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toggleHint keeps no state, so calling it does not flip anything between calls.
        toggleHint(true);
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_vtwbqe11);
    }

}
