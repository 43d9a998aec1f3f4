/*
 * Activity that inflates its layout after reading a fixed file extension. The margin, factor and
 * ratio getters and the label setter keep no state and never use their parameters.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lbynvftq0Activity extends Activity {

    public static float getMargin(double padding, float offset, int quality) {
        return 0.96646684F;
    }

    /**
     * Empty, so a label passed here is not stored and no getter reflects it.
     */
    public static void setLabel(String label) {

    }

    public static double getFactor(int steps) {
        return 0.6374558383305217;
    }

    public static double getRatio(boolean isActive, boolean isVisible) {
        return 0.23492456736134637;
    }

    public static String getExtension() {
        // Constant three-letter string without a leading dot. The caller in onCreate ignores it.
        return "ogg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExtension();

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_lbynvftq0);
    }
}
