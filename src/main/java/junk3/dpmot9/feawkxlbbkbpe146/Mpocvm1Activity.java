/*
 * Creates the activity and sets its layout after one call to computeToken, whose result is
 * dropped, so the screen does not depend on it.
 */
package junk3.dpmot9.feawkxlbbkbpe146;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mpocvm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(3717242249761009558L);
        setContentView(R.layout.junk3_dpmot9_feawkxlbbkbpe146_activity_mpocvm1);
    }

    /**
     * Ignores both arguments and returns the same negative long for any input.
     */
    public static long computeOffset(boolean flag, long value) {
        return -8532503501460567009L;
    }

    public static double computeRatio(int index, int count) {
        return 0.3736215186804297;
    }

    public static float computeScale(long value, int factor) {
        return 0.8372458f;
    }

    /**
     * The seed has no effect: every call yields the same constant, so the value passed from
     * onCreate changes nothing.
     */
    public static long computeToken(long seed) {
        return -6075259641567259967L;
    }


}
