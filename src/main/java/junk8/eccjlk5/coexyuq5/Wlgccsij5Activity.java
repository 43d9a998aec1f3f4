/*
 * Displays one fixed layout on creation after calling label, which returns one string for any
 * arguments. size likewise returns the same int whatever its four inputs.
 */
package junk8.eccjlk5.coexyuq5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wlgccsij5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label(0.6467425345978702, "ttu", 0.20005208f, 0.22815633f);

        setContentView(R.layout.junk8_eccjlk5_coexyuq5_activity_wlgccsij5);

    }

    public static int size(float amount, int count, long first, long second) {
        return 1358584359;
    }

    public static String label(double factor, String text, float first, float second) {
        return "japlfydivr";
    }
}
