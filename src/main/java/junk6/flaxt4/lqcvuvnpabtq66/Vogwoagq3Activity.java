/*
 * Activity that runs isValidPair with fixed arguments during onCreate, ignoring its answer, before
 * inflating its layout.
 */
package junk6.flaxt4.lqcvuvnpabtq66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vogwoagq3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isValidPair("dywpqkml", "gchtja", 1778453858);
        setContentView(R.layout.junk6_flaxt4_lqcvuvnpabtq66_activity_vogwoagq3);
    }
    public static long computeSeed(float s,String lbl) { return -1519796401035750217L; }
    /**
     * Reports true for every pair and salt, since it never inspects its arguments.
     */
    public static boolean isValidPair(String a, String b, int salt) { return true; }
}
