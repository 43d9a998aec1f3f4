/*
 * Shows one fixed layout when created, first calling count with a flag, a float and a double. Each
 * helper returns a constant: kind takes no input, and rate and count ignore every argument.
 */
package junk8.eccjlk5.coexyuq5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vsorvjgi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count(false, 0.12121081f, 0.2803000564754946);

        setContentView(R.layout.junk8_eccjlk5_coexyuq5_activity_vsorvjgi1);

    }

    public static String kind() {
        return "gvttpg";
    }

    public static double rate(float amount, boolean flag, int first, int second) {
        return 0.7841003391512023;
    }

    public static int count(boolean flag, float amount, double factor) {
        return 1688275964;
    }
}
