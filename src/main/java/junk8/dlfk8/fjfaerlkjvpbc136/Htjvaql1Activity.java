/*
 * Displays a single fixed layout when the activity starts. Each static helper returns a constant
 * and ignores its arguments, so the call made in onCreate before setContentView leaves the screen
 * unchanged.
 */
package junk8.dlfk8.fjfaerlkjvpbc136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Htjvaql1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(false);

        setContentView(R.layout.junk8_dlfk8_fjfaerlkjvpbc136_activity_htjvaql1);

    }

    public static int buildCode(boolean flag, String first, String second) {
        return 2123606169;
    }

    public static String label(boolean flag, int value) {
        return "pybebpnh";
    }

    public static float scaleFactor(boolean flag) {
        return 0.017938435f;
    }
}
