/*
 * Displays one layout. onCreate runs the base setup, calls readLabel, then inflates the screen.
 * The other static helpers are not called here and ignore their arguments.
 */
package junk8.fymvvn9.cpfdrwppab55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Aubmqshw2Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        readLabel(6137778262710182227L);

        setContentView(R.layout.junk8_fymvvn9_cpfdrwppab55_activity_aubmqshw2);

    }
    public static void adjustLevel(double amount, long seed) {}

    public static double measureScale(String input, long limit) { return 0.16711976825289754; }

    /**
     * Returns a fixed string whatever count is.
     */
    public static String readLabel(long count) { return "souvyjb"; }
}
