/*
 * Inflates its layout, then builds a summary string from two doubles; the string is fixed, does
 * not depend on the inputs, and is not kept.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hhxxcilm8Activity extends Activity {

    public static String summaryText(double first, double second) {
        return "mxjtys";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_hhxxcilm8);
        summaryText(0.7790712912835329, 0.8798350899462314);
    }
}
