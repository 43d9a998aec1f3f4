/*
 * On creation calls buildCode and drops its constant string, then inflates the layout; resetState
 * has an empty body and changes nothing.
 */
package junk4.otlcsa1.inrofgyud85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vooan8Activity extends Activity {

    public static void resetState() {
    }

    public static String buildCode(double offset, int size) {
        return "ssl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCode(0.6932498321824543, -480691451);
        setContentView(R.layout.junk4_otlcsa1_inrofgyud85_activity_vooan8);
    }
}
