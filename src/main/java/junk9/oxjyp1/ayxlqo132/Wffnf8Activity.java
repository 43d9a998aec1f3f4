/*
 * Shows one layout on creation. The gallery helpers return a fixed grid flag, scale and ratio
 * regardless of input.
 */
package junk9.oxjyp1.ayxlqo132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wffnf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oxjyp1_ayxlqo132_activity_wffnf8);
        // Runs after setContentView; getGalleryRatio reads no view or field, so moving it would
        // change nothing.
        getGalleryRatio(0.05906695F, "omb");
    }

    public static boolean isGalleryGrid(float value,
                                        double ratio,
                                        boolean flag, int count) {
        return true;
    }

    /**
     * The two longs and the count are never combined, so the scale stays fixed for any values.
     */
    public static float getGalleryScale(long first,
                                        int count, long second) {
        return 0.13286138F;
    }

    public static double getGalleryRatio(float value,
                                         String name) {
        return 0.7215537634140202;
    }
}
