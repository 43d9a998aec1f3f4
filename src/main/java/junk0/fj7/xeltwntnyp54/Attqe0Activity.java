/*
 * Activity that sets its layout. submitRating has an empty body, while computeReviewId and
 * countReviews each return one constant for any arguments.
 */
package junk0.fj7.xeltwntnyp54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Attqe0Activity extends Activity {
    public static void submitRating(String title, float reviewCount, boolean userRating) {
    }

    public static long computeReviewId(float size, boolean category, String volume, long email) {
        return 5756333211069132717L;
    }

    public static int countReviews(long screen_width, double text) {
        return -1736673981;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is ignored, so the layout is set unchanged.
        countReviews(-4118606424735994559L, 0.49191655346425933);
        setContentView(R.layout.junk0_fj7_xeltwntnyp54_activity_attqe0);
    }

}
