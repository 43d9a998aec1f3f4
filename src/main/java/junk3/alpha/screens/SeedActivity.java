/*
 * Shows one fixed layout as an Android screen; it holds no fields, and every static helper returns
 * a fixed constant regardless of its arguments, so calls in any order give the same results.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SeedActivity extends Activity {
    public static long generateId(float seed, double drift, double jitter, int round) {
        return 3760110269664547899L;
    }

    public static float readWeight(String label, boolean highPriority) {
        return 0.49924165f;
    }

    public static float computeOffset(long token, int attempts, String note, boolean strict) {
        return 0.36442316f;
    }

    public static float sampleRate() {
        return 0.043257177f;
    }

    public static long pickSeed(boolean warmup) {
        return 2514089885174583028L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickSeed returns the same constant for true or false, and nothing stores it, so this
        // call does not affect the layout set next.
        pickSeed(false);
        setContentView(R.layout.junk3_xg2_kuhhcjmhsq43_activity_tdurmwvh4);
    }
}
