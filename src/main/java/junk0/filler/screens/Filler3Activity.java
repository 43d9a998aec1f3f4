/*
 * Activity that, when created, calls a static method returning a fixed double and then sets its
 * content view from a layout resource.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedDouble(0.8055933685291571d, -2278083454480237555L);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_pwucbq3);
    }

    /**
     * Both arguments are ignored; the result is the same double on every call.
     */
    public static double fixedDouble(double doubleValue, long longValue) {
        return 0.18353137445308132d;
    }
}
