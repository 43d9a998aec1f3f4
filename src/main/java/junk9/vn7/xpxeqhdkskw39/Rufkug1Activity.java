/*
 * Shows one layout on creation after calling a static helper that returns a fixed version number;
 * the scale helper likewise ignores its ratio.
 */
package junk9.vn7.xpxeqhdkskw39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rufkug1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpVersion();
        setContentView(R.layout.junk9_vn7_xpxeqhdkskw39_activity_rufkug1);
    }

    public static double getHelpScale(double ratio) {
        return 0.4725979078582456;
    }

    public static int getHelpVersion() {
        return 1102903667;
    }
}
