/*
 * An Android screen that, on creation, calls isEnabled with a fixed timestamp and then shows its
 * layout; every static helper here returns a literal and ignores its parameters.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Efyyn10Activity extends Activity {
    /**
     * Answers false for any timestamp.
     */
    public static boolean isEnabled(long timestamp) { return false ; }
    public static String getSuffix(double weight, int limit, int limit2, float retry) { return "ptoxcaielg" ; }
    public static String getPrefix(double ratio, double weight) { return "khi" ; }
    public static double getScale(boolean isEnabled, String tag, float factor, float weight) { return 0.9125486049517473 ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-1802292605528284756L);
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_efyyn10);
    }
}
