/*
 * Inflates its layout and then runs a version check that rejects every input.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qxhlgbd0Activity extends Activity {

    /**
     * Version, name and threshold are not compared, and the answer is false for all of them.
     */
    public static boolean checkVersion(double version, String name, float threshold) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_qxhlgbd0);
        checkVersion(0.332606386767766, "gnandwdfb", 0.1201421f);
    }

}
