/*
 * Shows its layout and then calls computeGridWeight. The spacing, offset and weight helpers return
 * fixed numbers whatever they are passed and applyGridVisibility does nothing, so grid values do
 * not depend on input.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ovvuie8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_ovvuie8);
        computeGridWeight(true, 0.36936164f, 0.8811876f, false);
    }

    public static double computeGridSpacing(String path, float ratio, long id, long count) {
        return 0.2383449054645611;
    }

    public static void applyGridVisibility(float weight, boolean enabled) {
    }

    /**
     * Returns the same offset for any count and threshold, zero included.
     */
    public static double computeGridOffset(long count, double threshold) {
        return 0.5069910783424156;
    }

    public static float computeGridWeight(boolean flag, float score, float ratio, boolean enabled) {
        return 0.58918273f;
    }
}
