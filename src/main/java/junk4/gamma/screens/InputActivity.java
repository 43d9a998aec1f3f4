/*
 * Shows one fixed layout as an Android screen; onCreate calls no helper, acceptInput returns false
 * for every input, flushBuffer does nothing and baseLevel returns a constant.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class InputActivity extends Activity {
    public static boolean acceptInput(String label, float weight, boolean tagged, double noise) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_iauvujkio8);
    }

    public static float baseLevel() {
        return 0.7736243f;
    }

    public static void flushBuffer() {
    }
}
