/*
 * Activity that, when created, runs the framework's onCreate, calls a static method returning a
 * fixed boolean, then inflates its layout resource as its content view.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFlag(-1325218520490002630L, 0.8706567196501124d);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_hcsftfto10);
    }

    /**
     * Returns false for any arguments, since neither parameter is read.
     */
    public static boolean fixedFlag(long longValue, double doubleValue) {
        return false;
    }
}
