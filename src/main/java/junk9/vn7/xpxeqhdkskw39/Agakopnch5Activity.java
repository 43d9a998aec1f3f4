/*
 * Displays a fixed layout on creation after one static call that returns the same scale for any
 * value and ratio.
 */
package junk9.vn7.xpxeqhdkskw39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Agakopnch5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChatScale(0.4510044F, 0.9531130850069475);
        setContentView(R.layout.junk9_vn7_xpxeqhdkskw39_activity_agakopnch5);
    }

    public static float getChatScale(float value,
                                     double ratio) {
        return 0.39174384F;
    }
}
