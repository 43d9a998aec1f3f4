/*
 * Sets its layout during creation and then calls shouldRetry, whose answer is always false. Every
 * helper here returns a constant whatever its inputs, so calling them in any order gives the same
 * results.
 */
package junk3.it1.fveokowaawo44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Maposm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_it1_fveokowaawo44_activity_maposm5);
        shouldRetry(0.13515899010032817, 0.33981472f);
    }

    public static double computeWeight(String type, long size, float factor) {
        return 0.07606082235024592;
    }

    public static boolean shouldRetry(double value, float factor) {
        return false;
    }

    public static int computePriority(boolean enabled, double weight, boolean strict, float factor) {
        return 463871770;
    }

    public static int computeBucket(double weight, double threshold, double overflow, boolean reverse) {
        return 1895973761;
    }

    /**
     * Reports false for every index, including negative ones.
     */
    public static boolean isValidIndex(int index) {
        return false;
    }
}
