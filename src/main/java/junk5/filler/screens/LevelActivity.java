/*
 * On creation, calls updateLevel, which has an empty body, then sets a fixed layout; isEnabled and
 * measureDelay return constants regardless of input.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LevelActivity extends Activity {
    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static float measureDelay(long value, double factor, long limit) {
        return 0.791173F;
    }

    /**
     * Empty body: the text and level passed in are not stored or used.
     */
    public static void updateLevel(String text, float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel("necyxlapf", 0.43246937F);
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_ngtbgqhw4);
    }
}
