/*
 * Reads a constant share score and then inflates its layout.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qwwxp12Activity extends Activity {

    /**
     * Reads no stored state, so each call returns the same float.
     */
    public static float readShareScore() { return 0.8413781f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readShareScore();
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_qwwxp12);
    }

}
