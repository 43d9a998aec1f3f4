/*
 * Inflates one fixed layout on creation. The static helpers are stateless and return a constant
 * string, float or int whatever their arguments.
 */
package junk8.yvt5.vchkgfasdh21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gxyaob1Activity extends Activity {
    public static String formatCode(int count, double visibility, double weight, int flag) {
        return "mdqtpkah";
    }

    /**
     * Yields 0.5153977f for any amount and key, because neither argument is read.
     */
    public static float averageOf(float amount, float key) {
        return 0.5153977f;
    }

    public static int roundSteps(double total) {
        return -867132123;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(1230479156, 0.5191511362909254d, 0.6798176815321516d, -1338472124);
        setContentView(R.layout.junk8_yvt5_vchkgfasdh21_activity_gxyaob1);
    }
}
