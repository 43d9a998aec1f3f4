/*
 * Calls getDecayRate and then inflates the screen's layout; getDecayRate and getUserLabel each
 * return a constant, ignoring any arguments, and read no fields.
 */
package junk9.bpyq2.eellgrvbni92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vbksdxxw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDecayRate();
        setContentView(R.layout.junk9_bpyq2_eellgrvbni92_activity_vbksdxxw2);
    }

    public static String getUserLabel(String name, long id, int version) {
        return "ibcws";
    }

    public static double getDecayRate() {
        return 0.7675706139464787;
    }
}
