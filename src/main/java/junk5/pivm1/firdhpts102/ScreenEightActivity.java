/*
 * Inflates one layout when the activity is created, after calling a static helper whose empty body
 * leaves no state behind.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScreenEightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchUpdate(0.12528488369200363, 0.7939416F, true);
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_upalq8);
    }


    /**
     * Ignores all three arguments and returns without any effect.
     */
    public static void dispatchUpdate(double value, float angle, boolean fixed) {
    }

}
