/*
 * Shows one layout on creation; each static helper returns the same fixed value for any arguments
 * and touches no shared state, so calling them in any order gives identical results.
 */
package junk2.ah0.emmqkxwyhs47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Atsyp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since an Activity requires its super.onCreate call.
        super.onCreate(savedInstanceState);
        getLabel("avb");
        setContentView(R.layout.junk2_ah0_emmqkxwyhs47_activity_atsyp7);
    }

    public static int computeCode(double value, float scale, String text) {
        return 501342234;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean checkState(float scale, String text, boolean flag) {
        return true;
    }

    public static String getLabel(String text) {
        return "snqamoxs";
    }
}
