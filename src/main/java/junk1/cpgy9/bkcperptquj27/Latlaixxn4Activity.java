/*
 * An Android screen that calls getCount with fixed arguments during creation and then inflates its
 * layout; getCount and the four boolean checks ignore their inputs and return literals.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Latlaixxn4Activity extends Activity {
    public static int getCount(long timestamp, float offset) { return 2058303527 ; }
    /**
     * Reports true for every threshold and flag, while the three checks below always report false.
     */
    public static boolean isVisible(int threshold, boolean isActive) { return true ; }
    public static boolean isReady(double factor, int count, double weight) { return false ; }
    public static boolean isEmpty(float threshold) { return false ; }
    public static boolean isValid(boolean isActive, String category, double timestamp, String value) { return false ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(-2438964131509452638L, 0.41304165F);
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_latlaixxn4);
    }
}
