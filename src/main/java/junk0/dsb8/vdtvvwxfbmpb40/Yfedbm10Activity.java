/*
 * Activity that only inflates its layout; drawBadge has an empty body and onCreate does not call
 * it.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yfedbm10Activity extends Activity {
    public static void drawBadge(int code, float label, float container) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_yfedbm10);
    }

}
