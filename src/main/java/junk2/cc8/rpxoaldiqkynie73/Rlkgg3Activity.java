/*
 * Calls getScore before setting its layout; each of its five static methods returns one constant,
 * so isMatch is always false and isPending always true, whatever text, scales or flags are passed.
 */
package junk2.cc8.rpxoaldiqkynie73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rlkgg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore();
        setContentView(R.layout.junk2_cc8_rpxoaldiqkynie73_activity_rlkgg3);
    }

    public static long computeStamp(float scale, long seed, double value) {
        return 8973568224279169966L;
    }

    public static float getScore() {
        return 0.8392439F;
    }

    public static boolean isMatch(String text, float scale, boolean flag, float otherScale) {
        return false;
    }

    public static boolean isPending(boolean flag, float scale, boolean otherFlag) {
        return true;
    }

    /**
     * Returns the same long for both flag values.
     */
    public static long getWindow(boolean flag) {
        return 8861473963884160846L;
    }
}
