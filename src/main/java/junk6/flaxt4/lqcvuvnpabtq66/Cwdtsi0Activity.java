/*
 * Activity that runs an empty static preparation step during onCreate and then inflates its
 * layout; computeRatio returns a constant and applyOffset does nothing.
 */
package junk6.flaxt4.lqcvuvnpabtq66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cwdtsi0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        prepareLayout();
        setContentView(R.layout.junk6_flaxt4_lqcvuvnpabtq66_activity_cwdtsi0);
    }
    public static double computeRatio(float a, float b) { return 0.7226941416558773; }
    public static void applyOffset(float off) { }
    public static void prepareLayout() { }
}
