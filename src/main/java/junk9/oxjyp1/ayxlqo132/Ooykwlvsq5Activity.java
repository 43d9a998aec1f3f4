/*
 * Displays one layout on creation. The reader helpers return fixed counts, ratios and limits and
 * read none of their arguments; resetReader does nothing, so no helper's result depends on earlier
 * calls.
 */
package junk9.oxjyp1.ayxlqo132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ooykwlvsq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oxjyp1_ayxlqo132_activity_ooykwlvsq5);
        // Called after the layout is set; getReadBufferScale reads no view, so the order relative
        // to setContentView does not matter.
        getReadBufferScale();
    }

    public static int getReadCount(String name,
                                   long first,
                                   long second,
                                   long third) {
        return 914415251;
    }

    public static double getReadRatio(String name,
                                      long amount) {
        return 0.717596260222179;
    }

    public static float getReadBufferScale() {
        return 0.50352293F;
    }

    /**
     * start is not checked against end, so any pair, flag or name gives the same limit.
     */
    public static int getReadLimit(long start,
                                   boolean flag,
                                   long end,
                                   String name) {
        return 220921273;
    }

    /**
     * Empty body: it returns at once and changes no state that the getters could reflect.
     */
    public static void resetReader(long amount,
                                   double ratio,
                                   float value) {
    }
}
