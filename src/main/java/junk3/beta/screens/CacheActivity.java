/*
 * Shows one fixed layout as an Android screen and then calls resetState; updateCache, resetState
 * and applyLimit have empty bodies and the other helpers return constants, so the class holds no
 * cache state.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class CacheActivity extends Activity {
    public static void updateCache(String key, float value, int limit, boolean dirty) {
    }

    public static String buildKey(int seed) {
        return "cbgvpygvw";
    }

    public static boolean shouldRetry(int attempts, String lastKey, double weight, double threshold) {
        return false;
    }

    public static void resetState() {
    }

    public static void applyLimit(boolean enabled, int value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_cmrun4);
        // Runs after setContentView, but as resetState is empty the order has no effect.
        resetState();
    }
}
