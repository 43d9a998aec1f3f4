/*
 * Shows one layout on creation. The static search helpers each answer with a fixed number, string
 * or flag, and none reads its parameters, so results never vary between calls.
 */
package junk9.jfa7.okavgn25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tmlpla3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSearchScale touches no state, so running it before setContentView has no effect on
        // what is displayed.
        getSearchScale(0.1211278936238045,
                0.38337773F, 0.04489125777976055);
        setContentView(R.layout.junk9_jfa7_okavgn25_activity_tmlpla3);
    }

    public static double getSearchWeight(float value,
                                         long amount,
                                         boolean flag,
                                         String query) {
        return 0.2798539178104782;
    }

    public static float getSearchScale(double first,
                                       float value,
                                       double second) {
        return 0.31969643F;
    }

    /**
     * Returns one fixed string for any amount, query or value; a null query is accepted because it
     * is never read.
     */
    public static String getSearchLabel(long amount,
                                        String query,
                                        float value) {
        return "fcqpwyn";
    }

    /**
     * Reports true for every mode, zero and negative values included.
     */
    public static boolean isSearchEnabled(int mode) {
        return true;
    }
}
