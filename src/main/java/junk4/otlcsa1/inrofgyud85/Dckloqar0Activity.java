/*
 * Inflates one fixed layout when the activity is created, and its static helpers ignore their
 * arguments and return constants. onCreate calls readScale first and discards the result, so
 * nothing it returns affects the screen.
 */
package junk4.otlcsa1.inrofgyud85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dckloqar0Activity extends Activity {

    public static float readScale() {
        return 0.56214637f;
    }

    /**
     * No argument is read, so a null or empty ruleNames or a zero ruleCount is accepted, and the
     * result is true every time.
     */
    public static boolean checkEnabled(String ruleNames, double ruleScores, long ruleCount, int ruleMax) {
        return true;
    }

    public static long computeId(boolean ready, int size, int offset, long seed) {
        return 7253458088768060969L;
    }

    public static void applyOffsets(boolean enable, double factor, float bias, double base) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readScale();
        setContentView(R.layout.junk4_otlcsa1_inrofgyud85_activity_dckloqar0);
    }
}
