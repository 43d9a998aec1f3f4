/*
 * Displays a single layout on creation. The static methods each return a constant without reading
 * their parameters, so callers get the same answers whatever they pass and in whatever order they
 * call them.
 */
package junk9.jfa7.okavgn25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qgylek5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call needs no setup and its int result is not kept, so the layout shown does not
        // depend on it.
        getSessionId(0.56295437F, "coitmxjawi");
        setContentView(R.layout.junk9_jfa7_okavgn25_activity_qgylek5);
    }

    public static double getTokenWeight() {
        return 0.642582823889956;
    }

    public static int getCodeLength(float value) {
        return 337525413;
    }

    public static int getSessionId(float value,
                                   String name) {
        return -1298135562;
    }

    public static float getLoginDelay(boolean flag,
                                      int count) {
        return 0.31049466F;
    }

    public static double getLoginRatio(double ratio) {
        return 0.4483923759034545;
    }
}
