/*
 * Shows one screen: on creation the activity runs the framework's onCreate, inflates its layout
 * resource, then passes three constants to a static method that does nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_bjvxxoro0);
        ignore(-3651555751229154819L, -1429375600, 0.9177448778603942d);
    }

    /**
     * Empty body, so the call in onCreate has no effect on any state.
     */
    public static void ignore(long longValue, int intValue, double doubleValue) {
    }
}
