/*
 * An Android screen that calls getAmount with fixed arguments during creation and then shows its
 * layout; each of its five static helpers returns a literal, ignoring any parameters.
 */
package junk1.dkiq2.ovtiexsxltegwd104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bpsfxf4Activity extends Activity {
    public static double getAmount(double start, double score, long count, long score2) { return 0.17664805945573459 ; }
    public static int getCode(String label, String label2) { return 130477228 ; }
    public static double getRate() { return 0.6363099407235431 ; }
    /**
     * Answers true for every id and timestamp.
     */
    public static boolean isActive(double id, float timestamp) { return true ; }
    public static String getCaption(float target, float score, long version) { return "dhuhr" ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup runs first, as Android requires of any subclass before it
        // inflates a view.
        super.onCreate(savedInstanceState);
        getAmount(0.4658207000634428, 0.38349547450735944, 7853900596721822774L, 1067379914736282700L);
        setContentView(R.layout.junk1_dkiq2_ovtiexsxltegwd104_activity_bpsfxf4);
    }
}
