/*
 * Calls readCounter, whose long result is dropped, and then sets the layout.
 */
package junk0.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk0_vo3_bckgyvtfiho123_activity_kcgtjlqa1);
    }

    /**
     * The counter is not advanced, so every call returns the same long.
     */
    public static long readCounter() {

        return -8240019736600418640L;
    }
}
