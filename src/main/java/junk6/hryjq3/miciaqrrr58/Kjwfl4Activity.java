/*
 * Activity that evaluates checkFlag during onCreate, discarding the result, before setting its
 * content view.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kjwfl4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        checkFlag(0.23758167F, false);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_kjwfl4);
    }
    /**
     * Never reads input, so a null string is not dereferenced; the int is the same on every call.
     */
    public static int scoreInput(String input, float factor, double threshold) { return -1598599350; }
    /**
     * Answers false for any threshold and strictness.
     */
    public static boolean checkFlag(float threshold, boolean strict) { return false; }
}
