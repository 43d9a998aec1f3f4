/*
 * Displays one layout, then calls buildMessage with fixed arguments and ignores the string it
 * returns. The static helpers read none of their parameters and share no state, so calling them in
 * any order gives the same values.
 */
package junk4.otlcsa1.inrofgyud85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Viyinxhaj4Activity extends Activity {

    public static double readOffset() {
        return 0.2022584313293;
    }

    public static boolean isEnabled(int degree, float index) {
        return false;
    }

    public static float measureWidth(long id, double offset, String size, String scale) {
        return 0.40999424f;
    }

    public static String buildMessage(float source, String target, int interval) {
        return "kbrkonhxtu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_otlcsa1_inrofgyud85_activity_viyinxhaj4);
        buildMessage(0.8210319f, "ioq", 1042340551);
    }
}
