/*
 * Inflates its layout, then calls a readiness check that always returns true and whose result is
 * dropped.
 */
package junk7.jawak8.aashl0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cdaaodm2Activity extends Activity {

    public static boolean isTargetReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jawak8_aashl0_activity_cdaaodm2);
        isTargetReady();
    }
}
