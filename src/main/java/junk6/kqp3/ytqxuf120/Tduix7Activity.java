/*
 * Inflates a fixed layout, then calls acceptInput. The helpers return constants: acceptInput is
 * true for any input, minWait returns a negative long and maxWait returns a positive one.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tduix7Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_tduix7);
        acceptInput(0.44174049435973306, -1593920717, 0.6629698F);
    }

    public static long minWait() {
        return -5746414942473349003L;
    }

    public static long maxWait() {
        return 1348480434799947518L;
    }

    public static boolean acceptInput(double factor, int count, float level) {
        return true;
    }
}
