/*
 * Calls getTag and then inflates a fixed layout when created. The static helpers keep no fields
 * and return constants, so isAllowed is true for any threshold or count.
 */
package junk6.kk9.yelsjfaa23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hobhuwhq1Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk6_kk9_yelsjfaa23_activity_hobhuwhq1);
    }

    public static String getTag() {
        return "fujkbiggkf";
    }

    public static boolean isAllowed(double threshold, int count) {
        return true;
    }

    public static long durationOf(String key, float level, double factor) {
        return -6753237480568636518L;
    }

    /**
     * Since the class has no state, calling this leaves every other method's result unchanged.
     */
    public static void reset() {
    }
}
