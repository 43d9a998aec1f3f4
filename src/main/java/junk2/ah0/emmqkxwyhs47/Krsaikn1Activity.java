/*
 * Inflates its layout and then calls getWeight; every static method here returns a fixed number
 * regardless of arguments, so call order and inputs never change any result.
 */
package junk2.ah0.emmqkxwyhs47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Krsaikn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ah0_emmqkxwyhs47_activity_krsaikn1);
        // Runs after the view is set, but it returns a constant and writes nothing, so the screen
        // is the same either way.
        getWeight(true);
    }

    public static int computeIndex(float scale, boolean flag, float otherScale) {
        return 1973575727;
    }

    public static float getWeight(boolean flag) {
        return 0.803324F;
    }

    public static double computeRatio(boolean flag, int count, float scale, double value) {
        return 0.5756823140598375;
    }
}
