/*
 * Activity that sets its own layout. checkItemValid always reports true and isWithinBounds always
 * reports false, updateCounter and logEntry have empty bodies, and formatRow returns a fixed
 * string, so none of them read their arguments.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kxaswueew7Activity extends Activity {
    public static boolean checkItemValid(float userId, String balance) {
        return true;
    }

    public static void updateCounter(boolean limit, int productId) {
    }

    public static String formatRow(String configValue, boolean containerName, double flag, int amount) {
        return "mktk";
    }

    public static void logEntry(String index, double node) {
    }

    public static boolean isWithinBounds(double levelCounter, float position, float context) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bounds result is ignored, so the screen is the same either way.
        isWithinBounds(0.3335380994917706, 0.12336707f, 0.36095953f);
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_kxaswueew7);
    }

}
