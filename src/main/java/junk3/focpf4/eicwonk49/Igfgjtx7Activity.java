/*
 * Creates the activity, calls computeLimit(true) and throws away its result, then sets the layout;
 * every static method here returns a literal and reads none of its parameters.
 */
package junk3.focpf4.eicwonk49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Igfgjtx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(true);
        setContentView(R.layout.junk3_focpf4_eicwonk49_activity_igfgjtx7);
    }

    /**
     * Does not touch text, so a null argument still returns the constant without throwing.
     */
    public static int computeHash(String text) {
        return 1704671112;
    }

    public static double computeMean() {
        return 0.25527704955775254;
    }

    public static String formatCode(int code) {
        return "cmkhcu";
    }

    public static double computeRate(long rate) {
        return 0.5717309881001582;
    }

    /**
     * Gives the same negative int whether flag is true or false.
     */
    public static int computeLimit(boolean flag) {
        return -51122624;
    }


}
