/*
 * Shows one fixed layout as an Android screen, then calls pickPriority, which returns one constant
 * priority whatever name, level, label or score it gets.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PriorityActivity extends Activity {
    public static int pickPriority(String name, int level, String label, float score) {
        return -911284753;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_sujdhcao1);
        pickPriority("itqs", -531363227, "mrigjs", 0.29463202f);
    }
}
