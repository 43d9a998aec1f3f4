/*
 * Activity that only inflates its layout; its single helper is not called from onCreate.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ffdcgnhs5Activity extends Activity {

    /**
     * Returns a fixed string and never reads detail, so null is accepted.
     */
    public static String formatDetail(String detail) { return "gjjjoutu"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_ffdcgnhs5);
    }

}
