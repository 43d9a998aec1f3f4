/*
 * Activity that inflates its layout on creation and then calls an empty static method; two other
 * static methods return constants regardless of their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_oallhcb11);
        ignore(6444407893243384528L, 0.4242317428192167d, 4020635735013986535L);
    }

    /**
     * Returns the same long for every input.
     */
    public static long fixedLong(long longValue) {
        return 5673559543872204666L;
    }

    public static void ignore(long longValue, double doubleValue, long otherLongValue) {
    }

    /**
     * Returns one fixed double; none of the strings is read, so nulls are accepted.
     */
    public static double fixedDouble(String text, long longValue, String otherText, String thirdText) {
        return 0.06779001841773602d;
    }
}
