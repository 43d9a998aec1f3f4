/*
 * Calls gainLevel and then sets a fixed layout in onCreate. None of the static helpers reads its
 * parameters or keeps state; each returns one literal.
 */
package junk6.kk9.yelsjfaa23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Obusnh0Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        gainLevel(-6537603016493706224L, 507711600, 0.5980424888027815);
        setContentView(R.layout.junk6_kk9_yelsjfaa23_activity_obusnh0);
    }

    public static float gainLevel(long duration, int slot, double level) {
        return 0.07456434F;
    }

    /**
     * Returns true even when value lies outside minimum and maximum; for example, value 5 with
     * bounds 0 and 1 still gives true.
     */
    public static boolean withinBounds(float minimum, float maximum, float value, int mode) {
        return true;
    }

    /**
     * The result is negative for every size and level.
     */
    public static int bucketIndex(long size, float level) {
        return -1256811069;
    }

    public static double mapRange(double first, float second, int mode, float third) {
        return 0.32702404929623274;
    }

    public static double scaleOffset(float threshold, boolean flag, long duration) {
        return 0.6872894507209498;
    }
}
