/*
 * Shows one fixed layout as an Android screen after calling averageLevel; bucketIndex and
 * averageLevel return constants and recordSample is empty, so no samples accumulate between calls.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LevelActivity extends Activity {
    public static int bucketIndex(float input) {
        return 2052925621;
    }

    public static void recordSample(float ratio, double threshold) {
    }

    /**
     * notes, floor and gain are not read, so the level is the same for any text, null included.
     */
    public static float averageLevel(String notes, float floor, float gain) {
        return 0.36059535f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageLevel("ycumk", 0.5135453f, 0.88590294f);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_fstfy6);
    }
}
