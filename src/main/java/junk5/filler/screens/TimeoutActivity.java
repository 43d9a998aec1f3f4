/*
 * Calls calcTimeout, discards the fixed long it returns, then shows a fixed layout; logMessage has
 * an empty body and writes nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TimeoutActivity extends Activity {
    public static void logMessage(String text) {
    }

    public static long calcTimeout(boolean flag, long value, float height) {
        // Returns a negative constant whatever flag, value or height is passed.
        return -1200903205311609854L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcTimeout(false, -555798295903296579L, 0.5777519F);
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_mmtitfev11);
    }
}
