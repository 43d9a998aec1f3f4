/*
 * Displays one fixed layout after calling ratio in onCreate. ratio returns the same double for any
 * amount, and isMatch always returns false.
 */
package junk8.eccjlk5.coexyuq5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mjsmdvgp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio(0.33420650631061555);

        setContentView(R.layout.junk8_eccjlk5_coexyuq5_activity_mjsmdvgp6);

    }

    public static boolean isMatch(int value, float amount) {
        return false;
    }

    public static double ratio(double amount) {
        return 0.8116219997216424;
    }
}
