/*
 * Inflates one layout on creation after a window check; both static methods return constants
 * without reading their arguments.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(-1867823803, 0.2847705038117322, 5941782125291395609L);
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_fmjyrbki3);
    }


    /**
     * False for every index, value and timestamp, so no window ever matches.
     */
    public static boolean checkWindow(int index, double value, long timestamp) {
        return false;
    }

    public static float interpolateValue(String key, double start, int steps, float factor) {
        return 0.23248798F;
    }

}
