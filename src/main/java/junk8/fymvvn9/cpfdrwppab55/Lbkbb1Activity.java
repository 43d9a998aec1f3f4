/*
 * Displays one layout. onCreate does only the base setup and setContentView, while the five static
 * helpers each return a fixed value and are not called from this class.
 */
package junk8.fymvvn9.cpfdrwppab55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lbkbb1Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_fymvvn9_cpfdrwppab55_activity_lbkbb1);

    }
    /**
     * The quota argument does not affect the returned string.
     */
    public static String formatLabel(double quota) { return "pniu"; }

    public static long currentStamp() { return -3728032917547779284L; }

    public static boolean isEnabled() { return false; }

    public static String fetchTitle() { return "nsewc"; }

    public static double currentRatio() { return 0.5038885634382381; }
}
