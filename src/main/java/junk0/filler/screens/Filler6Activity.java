/*
 * Activity that calls a static method returning a fixed double, then inflates its layout; a second
 * static method returns a fixed string.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedDouble();
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_rxrojqnw6);
    }

    /**
     * No parameters; every call yields the same literal.
     */
    public static String fixedString() {
        return "eutxambupb";
    }

    public static double fixedDouble() {
        return 0.2641313199250489d;
    }
}
