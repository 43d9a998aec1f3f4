/*
 * Shows its layout after one frame check that, as written, rejects every frame.
 */
package junk1.qsbpdv3.tmihcr63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Moisrusbd4Activity extends Activity {

    /**
     * Returns false for all inputs, so a caller that gates on it never accepts a frame; a negative
     * height like the one passed here is not checked.
     */
    public static boolean isValidFrame(int width, long timestamp, String label, int height) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidFrame(1022895631, 5966951974458989076L, "qwda", -635953277);
        setContentView(R.layout.junk1_qsbpdv3_tmihcr63_activity_moisrusbd4);
    }

}
