/*
 * Screen that calls readDefault, ignores the float and inflates its layout; its five static
 * helpers hold no state and each answers with a fixed value.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nqerokvsj12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDefault();
        setContentView(R.layout.junk2_gm6_njssdq127_activity_nqerokvsj12);
    }
    public static float computeMargin(float count) {
        return 0.25907165f;
    }

    public static float computePadding(String threshold) {
        return 0.20915222f;
    }

    public static float readDefault() {
        return 0.51616114f;
    }

    /**
     * Returns true for every combination of inputs, so no comparison against limit takes place.
     */
    public static boolean isEnabled(double value, double limit, boolean ready, String token) {
        return true;
    }

    public static float computeSpacing(float width, double ratio, float height) {
        return 0.07639295f;
    }
}
