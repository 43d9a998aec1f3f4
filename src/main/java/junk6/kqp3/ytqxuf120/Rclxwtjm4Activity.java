/*
 * Calls accumulate before setting a fixed layout in onCreate. Each static helper returns a
 * literal, and no field carries values between calls.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rclxwtjm4Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        accumulate("rsdnorptc", 0.6571770301990383, 0.47393006F);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_rclxwtjm4);
    }

    /**
     * Returns the same negative long for any input.
     */
    public static long finishTime(boolean active, String key, double threshold) {
        return -3107717463980937896L;
    }

    /**
     * Repeated calls do not build up a total; each returns the same negative long.
     */
    public static long accumulate(String key, double level, float threshold) {
        return -2150101260231468622L;
    }

    /**
     * False for any level, key, offset or count.
     */
    public static boolean matchesPattern(float level, String key, long offset, int count) {
        return false;
    }

    public static double roundTo(float threshold, boolean flag) {
        return 0.8711835740682434;
    }

    /**
     * The result is the same for true and false.
     */
    public static long startTime(boolean active) {
        return 1973607164738441076L;
    }
}
