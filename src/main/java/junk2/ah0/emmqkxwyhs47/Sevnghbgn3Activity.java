/*
 * Calls computeTotal before setting its layout; computeTotal and getBaseCount each return a fixed
 * int whatever count, text or flag are, so neither affects the activity.
 */
package junk2.ah0.emmqkxwyhs47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sevnghbgn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(1175757997, "jmbbhhfqtd", false);
        setContentView(R.layout.junk2_ah0_emmqkxwyhs47_activity_sevnghbgn3);
    }

    public static int getBaseCount() {
        return 496399787;
    }

    public static int computeTotal(int count, String text, boolean flag) {
        return 778642355;
    }
}
