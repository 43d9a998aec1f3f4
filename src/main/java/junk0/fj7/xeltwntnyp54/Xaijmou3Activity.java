/*
 * Activity that sets its layout; applyFilterWeight returns a fixed float and passesFilter rejects
 * every input by returning false.
 */
package junk0.fj7.xeltwntnyp54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xaijmou3Activity extends Activity {
    public static float applyFilterWeight(float itemCount, float longitude, double content) {
        return 0.66011983f;
    }

    public static boolean passesFilter(int config, float temp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight is discarded, so no filtering happens before the layout is set.
        applyFilterWeight(0.6738393f, 0.24075717f, 0.30389661605999885);
        setContentView(R.layout.junk0_fj7_xeltwntnyp54_activity_xaijmou3);
    }

}
