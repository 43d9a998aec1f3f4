/*
 * Shows its layout and then calls parseRatio with a literal path. The two void helpers have empty
 * bodies and the others return constants, so no input changes any outcome.
 */
package junk3.it1.fveokowaawo44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sgbgfhxdy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_it1_fveokowaawo44_activity_sgbgfhxdy3);
        parseRatio("gtkacsf");
    }

    public static void updateThreshold(float value) {
    }

    /**
     * Returns the same int for every ratio and ready flag.
     */
    public static int computeLimit(float ratio, boolean ready) {
        return 2134316197;
    }

    public static void applyMode(boolean enabled, int level) {
    }

    public static double parseRatio(String path) {
        return 0.21534667670533625;
    }
}
