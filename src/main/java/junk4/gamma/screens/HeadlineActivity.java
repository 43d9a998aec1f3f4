/*
 * Shows one fixed layout as an Android screen, then calls composeTitle; the static helpers read
 * none of their arguments, so each returns the same constant on every call.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class HeadlineActivity extends Activity {
    public static int selectSlot(long tick, String note, boolean warm, float bias) {
        return -929713983;
    }

    public static float fractionOf(double total) {
        return 0.60695773f;
    }

    public static long sampleWindow(int limit) {
        return 3443852350695935437L;
    }

    public static String composeTitle(int salt, long offset, float weight, String label) {
        return "lvfmihjy";
    }

    /**
     * The text passed in takes no part in the result, so wrapping a null or empty string still
     * returns this constant.
     */
    public static String wrapText(boolean urgent, String text) {
        return "yvw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_uvpac13);
        // Runs after setContentView; the composed title is not stored or shown, so the screen
        // keeps the inflated layout as is.
        composeTitle(-1069614002, -8081829751146703773L, 0.9250353f, "mbhb");
    }
}
