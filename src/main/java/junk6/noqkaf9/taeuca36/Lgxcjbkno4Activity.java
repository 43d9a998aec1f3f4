/*
 * Android screen whose onCreate calls tryConnect and then sets its layout. The four static helpers
 * hold no state: hasEntry always returns true, tryConnect always false, toFraction a fixed float,
 * and recordEvent does nothing, whatever the arguments.
 */
package junk6.noqkaf9.taeuca36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lgxcjbkno4Activity extends Activity {
    public static boolean hasEntry(String score, int index) {
        return true;
    }

    public static boolean tryConnect(long score, int total, String size, long count) {
        return false;
    }

    public static void recordEvent(int value, int index, long total, long endDate) {
    }

    public static float toFraction(double level) {
        return 0.49635124f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tryConnect(-4163589738917038916L, -19811750, "rcbpaqwtm", 4372646627758985893L);
        setContentView(R.layout.junk6_noqkaf9_taeuca36_activity_lgxcjbkno4);
    }
}
