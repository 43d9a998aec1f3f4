/*
 * Inflates a single layout after calling getScore and dropping its value. Each static method
 * either returns a constant or, for setThreshold, does nothing, and none uses its parameters or
 * any shared state.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mlkkv5Activity extends Activity {

    public static void setThreshold(float brightness, double time, int range, long limit) {

    }

    public static long getTotal() {
        return 4634885567963178097L;
    }

    public static long getOrder(String priority) {
        return -2235667625238162969L;
    }

    /**
     * Returns the same string for any count, volume, weight or flag.
     */
    public static String getPrefix(int count, long volume, float weight, boolean isEnabled) {
        return "bimpfycyus";
    }

    public static double getScore(float distance, boolean isActive, int count) {
        return 0.03858787837671851;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative count is accepted, since getScore never reads it.
        getScore(0.38774318F, true, -157568999);
        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_mlkkv5);
    }
}
