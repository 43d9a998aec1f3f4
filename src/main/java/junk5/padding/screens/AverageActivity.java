/*
 * On creation, calls computeAverage and then sets a fixed layout; every static helper returns a
 * literal and ignores its parameters, so calling them in any order gives the same results.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class AverageActivity extends Activity {
    public static boolean isActive(long id) {
        return true;
    }

    public static int getCapacity() {
        return 144564545;
    }

    public static String formatLabel(long value, int level, boolean enabled, double factor) {
        return "mljydht";
    }

    /**
     * No averaging is done; user, count, enabled and timeout are not read.
     */
    public static double computeAverage(String user, int count, boolean enabled, long timeout) {
        return 0.3443078313800597;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage("wbyk", 824622381, true, -3213673110973574763L);
        setContentView(R.layout.junk5_luxt3_femgqluw140_activity_asced1);
    }
}
