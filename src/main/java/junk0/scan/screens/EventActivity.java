/*
 * Only sets the layout in onCreate; recordEvent, which has an empty body, is not called from here.
 */
package junk0.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class EventActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vo3_bckgyvtfiho123_activity_vwytfxj2);
    }

    /**
     * Nothing is recorded, because the arguments are discarded.
     */
    public static void recordEvent(final long anchor, final String seed, final boolean effect,
                                   final float bias) {

    }
}
