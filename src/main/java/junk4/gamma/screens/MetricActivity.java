/*
 * Shows one fixed layout as an Android screen after calling emitMetric, whose body is empty;
 * tagFor and scaleOffset return constants whatever they are given.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class MetricActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because emitMetric does nothing, no metric leaves this call.
        emitMetric(-8893978442096592226L, 0.46198359789459276, 0.024194101056907003, 754741225);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_thchut12);
    }

    public static String tagFor(boolean enabled) {
        return "qwsl";
    }

    public static int scaleOffset(int base, long stamp) {
        return 236293368;
    }

    public static void emitMetric(long stamp, double lift, double noise, int code) {
    }
}
