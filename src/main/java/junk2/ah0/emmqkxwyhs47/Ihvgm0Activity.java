/*
 * Inflates its layout on creation; isValid is called first but, like getScale, returns a constant
 * and changes no state, and setActive does nothing.
 */
package junk2.ah0.emmqkxwyhs47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ihvgm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns false for every input, so the layout is set either way.
        isValid(0.9392896F, "oyjwoo", 1580385758);
        setContentView(R.layout.junk2_ah0_emmqkxwyhs47_activity_ihvgm0);
    }

    public static boolean isValid(float scale, String text, int count) {
        return false;
    }

    public static float getScale(int count, double value) {
        return 0.14642292F;
    }

    public static void setActive(boolean flag) {}
}
