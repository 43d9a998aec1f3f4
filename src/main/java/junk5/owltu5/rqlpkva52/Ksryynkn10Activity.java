/*
 * Android screen that calls a static viewport method with an empty body before inflating its
 * layout. The label helper returns the same short literal for any key, including null.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ksryynkn10Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        updateViewport(0.54946995f, 0.16808087f, -538543082);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_ksryynkn10);
    }

    public static String trimLabel(String key) {
        return "avv";
    }

    public static void updateViewport(float margin, float horizontal, int granularity) {
    }
}
