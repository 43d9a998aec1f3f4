/*
 * Inflates one layout on creation and then calls an empty refresh; the caption, key, elapsed and
 * tick helpers each return a constant, so none reflects time or input.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageElevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_sybmvasnq11);
        refreshView();
    }


    public static String formatCaption(float value, double delta) {
        return "yvdqthsx";
    }

    public static void refreshView() {
    }

    public static String buildKey(int index, long first, long second, String suffix) {
        return "qvitoieq";
    }

    public static double readElapsed() {
        return 0.8498143089536466;
    }

    /**
     * Same value on every call, so any elapsed difference computed from two readings is zero.
     */
    public static long currentTicks() {
        return 7714466628856248640L;
    }

}
