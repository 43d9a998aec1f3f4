/*
 * Sets its layout after calling computeDuration, which, like getRetryCount, returns one constant
 * for any input, including NaN or negative doubles and negative counts.
 */
package junk2.ah0.emmqkxwyhs47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tdvoygax5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.0391664434039789, 0.22698558535426883);
        setContentView(R.layout.junk2_ah0_emmqkxwyhs47_activity_tdvoygax5);
    }

    public static int getRetryCount(int count) {
        return -296559808;
    }

    public static long computeDuration(double value, double otherValue) {
        return 3981161851774485364L;
    }
}
