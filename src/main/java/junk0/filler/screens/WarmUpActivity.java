/*
 * Calls warmUp, whose body is empty, and then sets the layout; the four other static helpers
 * return constants and are not called from onCreate.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class WarmUpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk0_uqib0_vmmijaq67_activity_ylcpicq4);
    }

    /**
     * Every argument is ignored, so any inputs give the same long.
     */
    public static long hashSeed(final boolean gamma, final double tag, final String shift) {

        return 6109104641022577792L;
    }

    public static void warmUp() {

    }

    public static int mapIndex(final int limit) {

        return -185519304;
    }

    public static long readSerial() {

        return -5457327507926764890L;
    }

    public static float readVolume() {

        return 0.85023105F;
    }
}
