/*
 * Displays one layout on creation. The profile-edit helpers return fixed titles, labels, weights
 * and ratios, and none reads its arguments, so every call gives the same answer.
 */
package junk9.vn7.xpxeqhdkskw39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ufvorq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProfileEditWeight(0.77827156F);
        setContentView(R.layout.junk9_vn7_xpxeqhdkskw39_activity_ufvorq0);
    }

    public static String getProfileEditTitle(boolean first,
                                             boolean second) {
        return "tfxau";
    }

    /**
     * Gives false for every text, including null and empty strings, since the parameter is never
     * read.
     */
    public static boolean isProfileEditValid(String text) {
        return false;
    }

    public static double getProfileEditWeight(float value) {
        return 0.3555487425607633;
    }

    public static float getProfileEditRatio(String text) {
        return 0.061536133F;
    }

    /**
     * count, text and amount are ignored, so the label is the same fixed string for all inputs.
     */
    public static String getProfileEditLabel(int count,
                                             String text,
                                             long amount) {
        return "vcxlovfo";
    }
}
