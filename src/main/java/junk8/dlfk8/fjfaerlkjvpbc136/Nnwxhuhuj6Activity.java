/*
 * Displays one fixed layout on creation, first calling combine with two floats. Every static
 * helper returns a constant: isReady is always false, describe always yields the same string, and
 * stamp and combine ignore all arguments.
 */
package junk8.dlfk8.fjfaerlkjvpbc136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nnwxhuhuj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combine(0.03344786f, 0.91928864f);

        setContentView(R.layout.junk8_dlfk8_fjfaerlkjvpbc136_activity_nnwxhuhuj6);

    }

    public static int combine(float first, float second) {
        return 985467936;
    }

    public static boolean isReady() {
        return false;
    }

    public static long stamp(boolean first, boolean second, double amount, boolean third) {
        return -4987287690136739996L;
    }

    public static String describe(boolean flag) {
        return "omjkxrihk";
    }
}
