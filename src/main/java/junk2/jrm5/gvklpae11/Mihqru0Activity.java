/*
 * Screen that calls computeAngle, discards the double and inflates its layout; its five static
 * helpers share no fields and each returns a fixed value regardless of input.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mihqru0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(true);
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_mihqru0);
    }
    public static String buildSuffix(float height, String input) {
        return "ytu";
    }

    public static float computeHeight(int total, boolean type, int weight, float token) {
        return 0.33529317f;
    }

    /**
     * Returns true for every argument combination; weight and weight2 are never compared.
     */
    public static boolean isVisible(int weight, boolean priority, float weight2, boolean flag) {
        return true;
    }

    public static double computeAngle(boolean source) {
        return 0.21683762296029396d;
    }

    public static double computeSpeed(boolean count, float input, int height) {
        return 0.15320213775008584d;
    }
}
