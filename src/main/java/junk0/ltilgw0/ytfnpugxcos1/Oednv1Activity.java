/*
 * Creates a screen that only sets one fixed layout; onCreate calls none of its five static
 * helpers, and each either does nothing or returns a fixed boolean.
 */
package junk0.ltilgw0.ytfnpugxcos1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oednv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ltilgw0_ytfnpugxcos1_activity_oednv1);
    }

    public static void applyTint(float threshold, int iterations, float multiplier, String suffix) {
    }

    public static void applyFlag(boolean active) {
    }

    public static boolean isEligible(float seed, boolean reverse, long baseOffset, boolean validateOnly) {
        return false;
    }

    /**
     * Returns false for every tag and filter, even identical strings or nulls.
     */
    public static boolean matchesPattern(String tag, String filter) {
        return false;
    }

    /**
     * Returns true for any id and threshold, even when the id is the smaller value.
     */
    public static boolean isAfter(long id, long threshold) {
        return true;
    }

}
